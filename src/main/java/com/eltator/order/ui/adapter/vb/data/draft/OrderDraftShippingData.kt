/*
 * A selectable list item carrying a shipping option's id, name, cost and type, all nullable; as a
 * data class, its equality and copy use these four values.
 */
package com.eltator.order.ui.adapter.vb.data.draft

import unnamed.SelectableListItem

data class OrderDraftShippingData(
    val shippingId: String?,
    val shippingName: String?,
    val shippingCost: Long?,
    val type: Int?
) : SelectableListItem()
