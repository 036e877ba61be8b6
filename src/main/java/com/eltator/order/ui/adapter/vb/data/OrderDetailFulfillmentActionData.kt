/*
 * An action button for a fulfillment order: label, primary flag, order seq and which action it
 * triggers.
 */
package com.eltator.order.ui.adapter.vb.data

import unnamed.Initializer

data class OrderDetailFulfillmentActionData(
    val text: String,
    val primary: Boolean,
    val fulfillmentOrderSeq: String,
    val actionType: ActionType
) : Initializer {

    enum class ActionType {
        REQUEST_SHIP,
        CANCEL_REQUEST
    }
}
