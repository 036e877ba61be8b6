/*
 * Carries a summary of one coupon activity: names, time window, benefit type and conditions,
 * applicable scope and code counts. Only defaultActivityName, startTime and benefitType lack
 * defaults, so every other field may be null, and activityStatus alone is a var that can change
 * after construction.
 */
package com.eltator.discount.http.model

/**
 * Equality and copy cover every constructor field, lists included; each nested scope value has all
 * fields nullable, so an entry may set only some identifiers.
 */
data class CouponActivitySimpleDTO(
    val activitySeq: String? = null,

    /**
     * 当前活动所有有效券码id
     */
    val promotionCodes: String? = null,
    /**
     * 营销名称
     */
    val defaultActivityName: String,

    val activityName: String? = null,
    /**
     * 活动开始时间
     */
    val startTime: Long,

    /**
     *活动结束时间
     */
    val endTime: Long? = null,

    val createTime: Long? = null,

    /**
     * 优惠类型
     */
    val benefitType: Int,

    /**
     * 活动状态
     */
    var activityStatus: Int? = null,

    /**
     * 优惠条件集合
     */
    val benefitConditions: List<ActivityBenefitConditionDTO>? = null,

    /**
     * 适用范围
     */
    val effectScopeType: Int? = null,

    /**
     * 适用范围的具体值
     */
    val effectScopeValueList: List<ActivityEffectScopeValueVo>? = null,

    /**
     * 当前活动有效多少个券码
     */
    val promotionCodeCount: Int? = null,

    /**
     * 营销活动叠加上限
     */
    val maxAccumulateNum: Int? = null

) {
    /**
     * 适用范围的具体值
     */
    data class ActivityEffectScopeValueVo(
        val spuSeq: String? = null,
        val productId: String? = null,
        val skuSeq: String? = null,
        val skuId: String? = null,
        val categoryId: String? = null,
        val targetId: String? = null,
        val targetName: String? = null,
        val labelId: String? = null,
        val sortationName: String? = null,
        val defaultSortationName: String? = null,
    )

}
