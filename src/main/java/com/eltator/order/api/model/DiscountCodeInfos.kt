package com.eltator.order.api.model

/**
 * 优惠券信息
 */

data class DiscountCodeInfos(
    val amount: Long?,
    val discountDetailInfos: List<DiscountCodeInfo>?
)
