package com.eltator.order.ui.adapter.vb.data.draft

import unnamed.SelectableListItem

/**
 * Shipping option entry: cost defaults to 0, other fields to null.
 */
data class OrderDraftCustomShippingData(
    var shippingId: String? = null,
    var desc: String? = null,
    var cost: Long = 0,
    var type: Int? = null,
) : SelectableListItem() {
    /** Whether this is the row that adds a custom shipping: a tap only switches it on, never off. */
    var isAddItem: Boolean = false

}
