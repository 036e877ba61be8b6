/*
 * Pairs a name with a SortType that can be changed later, as an IOrderManagerTag.
 */
package com.eltator.order.ui.adapter.vb.data

import com.eltator.order.api.model.detail.IOrderManagerTag

data class OrderManagerTagsSortData (
    val name: String,
    var type: SortType
): IOrderManagerTag()
