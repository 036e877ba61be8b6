/*
 * Event value that identifies, by order id, an order whose product list changed.
 */
package com.eltator.order.api.event

data class OrderProductChangeEvent(
    val orderId: String
)
