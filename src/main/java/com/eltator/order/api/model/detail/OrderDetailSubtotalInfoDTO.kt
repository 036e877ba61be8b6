/*
 * Holds a subtotal amount and a product count, both as nullable Longs.
 */
package com.eltator.order.api.model.detail

data class OrderDetailSubtotalInfoDTO(
    val amount: Long? = null,
    val productNum: Long? = null
)
