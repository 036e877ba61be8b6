/*
 * A banner message for a fulfillment order, in either warning or success style.
 */
package com.eltator.order.ui.adapter.vb.data

import unnamed.Initializer

data class OrderDetailFulfillmentBannerData(
    val message: String,
    val style: Style,
    val fulfillmentOrderSeq: String
) : Initializer {
    enum class Style {
        WARNING,
        SUCCESS
    }
}
