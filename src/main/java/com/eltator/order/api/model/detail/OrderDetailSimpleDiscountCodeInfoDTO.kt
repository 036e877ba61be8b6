/*
 * Holds a discount code with its Long amount and show type, all nullable.
 */
package com.eltator.order.api.model.detail

data class OrderDetailSimpleDiscountCodeInfoDTO(
    val discountCode: String? = null,
    val amount: Long? = null,
    val discountShowType: String? = null
)
