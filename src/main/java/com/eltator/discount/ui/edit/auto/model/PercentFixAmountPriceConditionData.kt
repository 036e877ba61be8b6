/*
 * Holds one price tier of a threshold and a discount value and converts it into an
 * ActivityBenefitConditionDTO whose event has kind 0 and carries priceCondition. The discount type
 * decides which benefit field receives priceFree.
 */
package com.eltator.discount.ui.edit.auto.model

import com.eltator.discount.http.model.ActivityBenefitConditionDTO
import com.eltator.discount.http.model.ActivityBenefitConditionDTO.ActivityBenefitEventDTO
import com.eltator.discount.http.model.ActivityBenefitConditionDTO.ActivityBenefitVo
import com.eltator.discount.ui.model.DiscountType

/**
 * 根据`价格`设计优惠
 *
 * @param priceCondition 满足条件
 * @param priceFree      可优惠价格
 */
data class PercentFixAmountPriceConditionData(
    var priceCondition: Long,
    var priceFree: Long
) {
    fun isSameData(data: PercentFixAmountPriceConditionData): Boolean {
        return data.priceCondition == priceCondition
                && data.priceFree == priceFree
    }

    /**
     * True only when the priceConditions are equal and positive; priceFree is not compared.
     */
    fun isSameDataAndNotEmpty(data: PercentFixAmountPriceConditionData): Boolean {
        return data.priceCondition == priceCondition
                && data.priceCondition > 0
    }

    /**
     * The index is zero-based and sequenceNumber adds one, so the first tier becomes 1.
     */
    fun toActivityBenefitConditionDTO(
        index: Int,
        type: DiscountType
    ): ActivityBenefitConditionDTO {
        return ActivityBenefitConditionDTO(
            sequenceNumber = index + 1,
            benefitEvent = ActivityBenefitEventDTO(
                0,
                priceCondition
            ),
            benefit = if (type == DiscountType.BUY_M_DISCOUNT_N_AMOUNT) {
                // BUY_M_DISCOUNT_N_AMOUNT sends priceFree as fixedPrice; every other type sends it
                // as benefitAmount.
                ActivityBenefitVo(
                    fixedPrice = priceFree
                )
            } else {
                ActivityBenefitVo(
                    benefitAmount = priceFree
                )
            }
        )
    }
}
