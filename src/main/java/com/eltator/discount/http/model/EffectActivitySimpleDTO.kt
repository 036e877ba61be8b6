/*
 * Holds one activity's summary: only startTime and benefitType must be given, every other field
 * defaults to null, and activityStatus alone is var so it can change after construction.
 * promotionCode is computed, not stored, so data-class equality, copy and toString ignore it.
 */
package com.eltator.discount.http.model

data class EffectActivitySimpleDTO(
        /**
         * 活动的seq，对应的是activitySeq
         */
        val activitySeq: String? = null,
        /**
         * 关联的couponCode
         */
        val promotionCodes: List<String>? = null,
        /**
         * 活动名称
         */
        val activityName: String? = null,
        /**
         * 活动生效时间
         */
        val startTime: Long,
        /**
         * 活动截止时间
         */
        val endTime: Long? = null,

        val createTime: Long? = null,
        /**
         * 活动的类型
         */
        val benefitType: Int,
        /**
         * 活动状态
         */
        var activityStatus: Int? = null,

        /**
         * 活动券规则信息
         */
        val benefitConditions: List<ActivityBenefitConditionDTO>? = null,

        // 券生效范围配置
        val effectScopeType: Int? = null,

        val effectScopeValueList: List<CouponActivitySimpleDTO.ActivityEffectScopeValueVo>? = null,
        /**
         * 券码数量
         */
        val promotionCodeCount: Int? = null,
        /**
         * 用户券可最大使用数量
         */
        val maxAccumulateNum: Int? = null,
) {
    /**
     * Returns the first entry of promotionCodes, or null when the list is null or empty; for
     * example ["A", "B"] gives "A".
     */
    val promotionCode: String?
        get() = promotionCodes?.getOrNull(0)
}
