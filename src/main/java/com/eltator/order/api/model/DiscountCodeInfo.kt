package com.eltator.order.api.model

/**
 * 优惠券信息
 */

data class DiscountCodeInfo(
    val discountCode: String?,
    val amount: Long?,
    val discountShowType: String?
)
