/*
 * Holds one promotion tier: a threshold event (type, minimum, accumulation flag) and the benefit
 * it unlocks (amount, fixed price, percent, gift count or products). Each check method validates
 * one benefit form and returns false when the event type is negative or the threshold is missing
 * or non-positive. The checks only read fields, so they can be called in any order.
 */
package com.eltator.discount.http.model

import java.io.Serializable

/**
 * 当前满打赠打折价格
 */
data class ActivityBenefitConditionDTO(
    var sequenceNumber: Int? = null,
    val benefitEvent: ActivityBenefitEventDTO? = null,// 条件满足条件
    val benefit: ActivityBenefitVo? = null // 最终价格配置
) : Serializable {

    /**
     * 校验门槛与优惠金额
     */
    fun checkAmountData(): Boolean {
        //满金额减金额
        if (benefitEvent?.type == 0) {
            // For type 0, the threshold must be at least the benefit amount: threshold 50 with
            // amount 100 is rejected.
            if ((benefitEvent?.minThreshold ?: 0) < (benefit?.benefitAmount
                    ?: 0)
            ) return false
        }
        // Elvis binds tighter than >=, so a missing event counts as type 0 and enters this branch.
        // It then fails below because its missing threshold becomes 0. Negative types fall through
        // to false.
        if (benefitEvent?.type ?: 0 >= 0) {
            // Example: threshold 100 with amount 30 passes, while amount 0 or a missing amount is
            // rejected.
            if ((benefitEvent?.minThreshold ?: 0) <= 0 || (benefit?.benefitAmount
                    ?: 0) <= 0
            ) return false
            return true
        }
        return false
    }

    /**
     * 校验门槛与优惠（百分比或金额）
     */
    fun checkBuyMSendN(): Boolean {
        if (benefitEvent?.type ?: 0 >= 0) {
            if ((benefitEvent?.minThreshold ?: 0) <= 0) return false
            // Only presence is tested here, so offPercent 0 with no amount still returns true.
            if (benefit?.offPercent == null && benefit?.benefitAmount == null) return false
            return true
        }
        return false
    }

    /**
     * 校验门槛与固定金额
     */
    fun checkBuyMSendNAmount(): Boolean {
        if (benefitEvent?.type ?: 0 >= 0) {
            if ((benefitEvent?.minThreshold ?: 0) <= 0 || (benefit?.fixedPrice ?: 0) <= 0) return false
            return true
        }
        return false
    }

    /**
     * 校验门槛与百分比
     */
    fun checkPercentData(): Boolean {
        if (benefitEvent?.type ?: 0 >= 0) {
            if ((benefitEvent?.minThreshold ?: 0) <= 0 || (benefit?.offPercent ?: 0) <= 0) return false
            return true
        }
        return false
    }

    /**
     * 校验门槛与优惠数量
     */
    fun checkShippingMin(): Boolean {
        //满数量减金额 校验金额为num
        if (benefitEvent?.type == 1) {
            // For type 1 the threshold is an item count. Threshold 2 with benefitCount 3 is
            // rejected, while 3 and 3 passes.
            if ((benefitEvent?.minThreshold ?: 0) < (benefit?.benefitCount
                    ?: 0)
            ) return false
        }
        if (benefitEvent?.type ?: 0 >= 0) {
            if ((benefitEvent?.minThreshold ?: 0) <= 0 || (benefit?.benefitCount
                    ?: 0) <= 0
            ) return false
            return true
        }
        return false
    }

    /**
     * Of these fields, the checks above read only benefitAmount, fixedPrice, offPercent and
     * benefitCount.
     */
    data class ActivityBenefitVo(
        var benefitSeq: String? = null,
        val benefitScopeType: Int? = null,//优惠商品范围
        val benefitAmount: Long? = null,//优惠金额
        val fixedPrice: Long? = null,//固定金额
        val discount: Int? = null,//百分比
        val offPercent: Int? = null,//百分比
        val benefitCount: Int? = null,//赠送数量
        var benefitProducts: List<BenefitProductVo>? = null,//赠送商品
        var benefitValueType: Int? = null, //优惠的形式
    ) : Serializable

    data class BenefitProductVo(
        val productId: String? = null,//spu展示用ID
        val skuId: String? = null,// sku展示ID
        val spuSeq: String? = null,//spu的seq
        val skuSeq: String? = null,//sku的seq
        val targetId: String? = null,
        val targetName: String? = null,
        val categoryId: String? = null,
        val defaultSortationName: String? = null,
    ) : Serializable

    /**
     * Type 0 and type 1 get an extra threshold-versus-benefit comparison in the checks. Any other
     * non-negative type is held only to the positivity rules.
     */
    data class ActivityBenefitEventDTO(
        val type: Int,//门槛类型
        val minThreshold: Long? = null,//满足数量，金额
        val isAccumulated: Boolean? = null,//是否累计
    ) : Serializable
}
