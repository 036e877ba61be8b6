/*
 * Holds one tier of an item count and a price and converts it into an ActivityBenefitConditionDTO
 * whose event has kind 1 and carries the count, unlike the price-threshold tier, which uses kind
 * 0.
 */
package com.eltator.discount.ui.edit.auto.model

import com.eltator.discount.http.model.ActivityBenefitConditionDTO
import com.eltator.discount.http.model.ActivityBenefitConditionDTO.ActivityBenefitEventDTO
import com.eltator.discount.http.model.ActivityBenefitConditionDTO.ActivityBenefitVo
import com.eltator.discount.ui.model.DiscountType

/**
 * 根据数量和优惠价格设计优惠
 */
data class PercentFixAmountPriceCountConditionData(
    var price: Long,
    var count: Int
) {
    fun isSameData(data: PercentFixAmountPriceCountConditionData): Boolean {
        return data.count == count
                && data.price == price
    }

    /**
     * Matches only on an equal count that is positive; differences in price are ignored.
     */
    fun isSameDataAndNotEmpty(data: PercentFixAmountPriceCountConditionData): Boolean {
        return data.count == count
                && data.count > 0
    }

    fun toActivityBenefitConditionDTO(
        index: Int,
        type: DiscountType
    ): ActivityBenefitConditionDTO {
        return ActivityBenefitConditionDTO(
            sequenceNumber = index + 1,
            benefitEvent = ActivityBenefitEventDTO(
                1,
                count.toLong()
            ),
            benefit = if (type == DiscountType.BUY_M_DISCOUNT_N_AMOUNT) {
                // For BUY_M_DISCOUNT_N_AMOUNT the price goes to fixedPrice, otherwise to
                // benefitAmount; for example, count 3 and price 500 give event (1, 3).
                ActivityBenefitVo(
                    fixedPrice = price
                )
            } else {
                ActivityBenefitVo(
                    benefitAmount = price
                )
            }
        )
    }
}
