/*
 * Holds one discount line as an immutable value; every field is nullable and defaults to null.
 */
package com.eltator.order.api.model.detail

data class OrderDetailDiscountDetailInfoDTO(
    val discountTitleType: String? = null,
    val title: String? = null,
    val amount: Long? = null,
    val discountShowType: String? = null
)
