package com.eltator.order.api.model.detail

/**
 * 优惠码
 *
 * @property discountCode 优惠码码
 * @property promotionAmount 优惠金额
 */
data class DiscountCodePromotionDTO(
    val promotionSeq: String? = null,
    val promotionDesc: String? = null,
    val discountCode: String? = null,
    val promotionAmount: Long? = null,
    val promotionAmountSet: PriceSet? = null,
    val benefitType: Long? = null,
)
