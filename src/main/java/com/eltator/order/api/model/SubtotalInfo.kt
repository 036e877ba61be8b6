/*
 * Holds an order subtotal amount and product count, either of which may be absent.
 */
package com.eltator.order.api.model

data class SubtotalInfo(
    val amount: Long?,
    val productNum: Int?
)
