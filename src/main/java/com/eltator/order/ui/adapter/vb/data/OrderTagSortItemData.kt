/*
 * Bundles the display name, SortType and selected state of a sort option.
 */
package com.eltator.order.ui.adapter.vb.data

data class OrderTagSortItemData(
    val displayName: String,
    val type: SortType,
    val isSelected: Boolean
)
