/*
 * Carries an express fee's title, amount and originAmount, all optional; it does not implement
 * Serializable.
 */
package com.eltator.order.api.model.detail

data class OrderDetailExpressFeeInfoDTO(
    val amount: Long? = null,
    val originAmount: Long? = null,
    val title: String? = null,
)
