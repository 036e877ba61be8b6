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

}
