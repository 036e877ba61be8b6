/*
 * Holds one sort option's label, its SortType and whether it is selected.
 */
package com.eltator.customer.ui.adapter.vb.data

data class CustomerTagSortItemData(
    val displayName: String, val type: SortType, val isSelected: Boolean
)
