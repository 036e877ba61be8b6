/*
 * Pairs a store guide id with one guide step key.
 */
package com.eltator.shop.api.model

data class UpdateStepInfo(
    val storeGuideId: Long,
    val guideStepKey: String,
)
