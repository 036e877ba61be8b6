package com.eltator.discount.http.model

import com.google.gson.annotations.SerializedName

/**
 * 优惠活动简略信息
 */
data class DiscountActivitySimpleDTO(
    val activitySeq: String? = null,
    /** 折扣码 **/
    val promotionCodes: String? = null,
    val startTime: Long,
    val endTime: Long? = null,
    val createTime: Long? = null,
    /** 权益类型 **/
    val benefitType: Int,
    var activityStatus: Int? = null,
    @SerializedName("activityName")
    /** 默认语言的活动名称 **/
    val defaultActivityName: String,
    val promotionCodeCount: Int? = null,
    /** 适用范围vo **/
    val effectScopeValueList: List<CouponActivitySimpleDTO.ActivityEffectScopeValueVo>? = null,
    /** 适用范围 **/
    val effectScopeType: Int? = null,
    val benefitConditions: List<ActivityBenefitConditionDTO>? = null,
    val maxAccumulateNum: Int? = null // 该活动最多可以和可叠加优惠券同时使用的数量
)
