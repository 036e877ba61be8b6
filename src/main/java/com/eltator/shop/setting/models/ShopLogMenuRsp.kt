/*
 * Holds one first-level resource code and a list of second-level codes, both defaulting to null.
 */
package com.eltator.shop.setting.models

data class ShopLogMenuRsp(
    val firstResourceCode: String? = null,
    val secondResourceCode: List<String>? = null

) {}
