/*
 * Groups a discount total with its OrderDetailDiscountDetailInfoDTO lines; every field defaults to
 * null.
 */
package com.eltator.order.api.model.detail

data class OrderDetailDiscountInfoDTO(
    val amount: Long? = null,
    val discountShowType: String? = null,
    val discountDetailInfoList: List<OrderDetailDiscountDetailInfoDTO>? = null
)
