/*
 * Holds one tier of a required count and an optional off percent, compares tiers, and converts a
 * tier into an ActivityBenefitConditionDTO with event kind 1 carrying the count and with
 * offPercent as the benefit.
 */
package com.eltator.discount.ui.edit.auto.model

import com.eltator.discount.http.model.ActivityBenefitConditionDTO
import com.eltator.discount.http.model.ActivityBenefitConditionDTO.ActivityBenefitEventDTO
import com.eltator.discount.http.model.ActivityBenefitConditionDTO.ActivityBenefitVo

data class PercentCountConditionData(
    var count: Int,
    var percent: Int?
) {
    fun isSameData(data: PercentCountConditionData): Boolean {
        return data.count == count && data.percent == percent
    }

    /**
     * Compares count only and requires it to be above zero; percent, even when null, is ignored.
     */
    fun isSameDataAndNotEmpty(data: PercentCountConditionData): Boolean {
        return data.count == count
                && data.count > 0
    }

    fun toActivityBenefitConditionDTO(index: Int): ActivityBenefitConditionDTO {
        return ActivityBenefitConditionDTO(
            sequenceNumber = index + 1,
            benefitEvent = ActivityBenefitEventDTO(
                1,
                count.toLong()
            ),
            benefit = ActivityBenefitVo(
                offPercent = percent
            )
        )
    }
}
