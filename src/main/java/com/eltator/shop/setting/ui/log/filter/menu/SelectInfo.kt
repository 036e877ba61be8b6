/*
 * Pairs one first-level resource code with its second-level codes.
 */
package com.eltator.shop.setting.ui.log.filter.menu

import java.io.Serializable

data class SelectInfo(var firstResourceCode: String,
                      var secondResourceCode: List<String>
):Serializable
