/*
 * Describes one price deduction and turns it into a display title.
 */
package com.eltator.order.api.model

import unnamed.AppContextHolder

data class DeductDetailList(
    val deductType: String?,
    val num: Long?,
    val amount: Long?,
) {
    fun obtainDeductType(): String? {
        val deductType = deductType
        // Only MEMBER_POINT gets a title; any other type, or a null one, yields null.
        val titleText = when {
            deductType == DeductType.MEMBER_POINT.code -> {
                // A null point count shows as 0, e.g. "<title> -0pts"; with num=120 the title ends
                // in " -120pts".
                val point = num ?: 0L
                AppContextHolder.getAppContext()
                    .getString(DeductType.MEMBER_POINT.titleRes) + " -${point}pts"
            }
            else -> null
        }
        return titleText
    }
}
