/*
 * Pairs a name with a SortType; because type is a var, reassigning it changes equals and hashCode.
 */
package com.eltator.customer.ui.adapter.vb.data

data class CustomerManagerTagsSortData(
    val name: String,
    var type: SortType
)
