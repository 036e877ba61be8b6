/*
 * Holds one tier that pairs a required item count with a free count, compares tiers, and converts
 * a tier into an ActivityBenefitConditionDTO whose benefitEvent uses kind 1 with the count and
 * whose benefit sets benefitCount.
 */
package com.eltator.discount.ui.edit.auto.model

import com.eltator.discount.http.model.ActivityBenefitConditionDTO
import com.eltator.discount.http.model.ActivityBenefitConditionDTO.ActivityBenefitEventDTO
import com.eltator.discount.http.model.ActivityBenefitConditionDTO.ActivityBenefitVo

data class FreeXCountConditionData(
    var conditionCount: Int,
    var freeCount: Int
) {
    fun isSameData(data: FreeXCountConditionData): Boolean {
        return data.conditionCount == conditionCount
                && data.freeCount == freeCount
    }

    /**
     * Matches on conditionCount alone, ignoring freeCount, and only when it is positive, so two
     * tiers with count 0 never match.
     */
    fun isSameDataAndNotEmpty(data: FreeXCountConditionData): Boolean {
        return data.conditionCount == conditionCount
                && data.conditionCount > 0
    }

    /**
     * The sequenceNumber is one-based: index 0 becomes 1.
     */
    fun toActivityBenefitConditionDTO(index: Int): ActivityBenefitConditionDTO {
        return ActivityBenefitConditionDTO(
            sequenceNumber = index + 1,
            benefitEvent = ActivityBenefitEventDTO(
                1,
                conditionCount.toLong()
            ),
            benefit = ActivityBenefitVo(
                benefitCount = freeCount
            )
        )
    }
}
