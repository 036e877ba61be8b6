/*
 * Holds one tier of a price threshold and an off percent and converts it into an
 * ActivityBenefitConditionDTO whose event has kind 0 and carries the price, with offPercent as the
 * benefit.
 */
package com.eltator.discount.ui.edit.auto.model

import com.eltator.discount.http.model.ActivityBenefitConditionDTO
import com.eltator.discount.http.model.ActivityBenefitConditionDTO.ActivityBenefitEventDTO
import com.eltator.discount.http.model.ActivityBenefitConditionDTO.ActivityBenefitVo

/**
 * 根据价格设计优惠
 */
data class PercentPriceConditionData(
    var price: Long,
    var percent: Int
) {
    fun isSameData(data: PercentPriceConditionData): Boolean {
        return data.price == price && data.percent == percent
    }

    /**
     * Matches only on an equal price that is positive; percent is ignored, so price 0 never
     * matches.
     */
    fun isSameDataAndNotEmpty(data: PercentPriceConditionData): Boolean {
        return data.price == price && data.price > 0
    }

    /**
     * Index 0 yields sequenceNumber 1.
     */
    fun toActivityBenefitConditionDTO(index: Int): ActivityBenefitConditionDTO {
        return ActivityBenefitConditionDTO(
            sequenceNumber = index + 1,
            benefitEvent = ActivityBenefitEventDTO(
                0,
                price
            ),
            benefit = ActivityBenefitVo(
                offPercent = percent
            )
        )
    }
}
