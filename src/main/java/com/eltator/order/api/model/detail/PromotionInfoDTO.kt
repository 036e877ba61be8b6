package com.eltator.order.api.model.detail

/**
 * 订单优惠信息
 */
data class PromotionInfoDTO (
    /**
     * 活动/促销/优惠券seq
     */
    val promotionSeq : String? = null,

    /**
     * 优惠类型
     */
    val promotionType : Long? = null,

    /**
     * 优惠类型描述
     */
    val promotionDesc : String? = null,

    /**
     * 优惠金额
     */
    val promotionAmount : Long? = null,

    /**
     * 优惠金额
     */
    val promotionAmountSet : PriceSet? = null,

    /**
     * 优惠活动类型
     */
    val benefitType : Long? = null,

    /**
     * 优惠活动小类型
     */
    val promotionSubType : Long? = null

)
