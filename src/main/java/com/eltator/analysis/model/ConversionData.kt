/*
 * Holds store-visit, add-to-cart, checkout-visit and completed-checkout counts with their rates,
 * built from a ConversionRateTimezoneData response. The counts and the per-step rates can each be
 * read back as ordered arrays.
 */
package com.eltator.analysis.model

import com.eltator.datacenter.api.model.CommonDataRsp

data class ConversionData(
    val visitStoreCnt: Long,
    val addCartCnt: Long,
    val visitCheckoutCnt: Long,
    val completedCheckoutCnt: Long,
    val overallRate: Double,
    val addCartRateV2: Double,
    val visitCheckoutRateV2: Double,
    val completedCheckoutRateV2: Double,
) {
    /**
     * Four counts, in the same order as the constructor parameters.
     */
    fun cntToArray(): Array<Long> = arrayOf(visitStoreCnt, addCartCnt, visitCheckoutCnt, completedCheckoutCnt)

    /**
     * overallRate is left out, so this array has three entries while cntToArray has four.
     */
    fun percentToArray(): Array<Double> = arrayOf(addCartRateV2, visitCheckoutRateV2, completedCheckoutRateV2)

    companion object {
        // Any null source field becomes 0 or 0.0, so a missing value looks the same as a real
        // zero. The source rate fields fill the V2 properties.
        fun fromConversionRateTimezoneData(data: CommonDataRsp.ConversionRateTimezoneData): ConversionData = ConversionData(
            data.visitStoreCnt ?: 0,
            data.addCartCnt ?: 0,
            data.visitCheckoutCnt ?: 0,
            data.completedCheckoutCnt ?: 0,
            data.overallRate ?: 0.0,
            data.addCartRate ?: 0.0,
            data.visitCheckoutRate ?: 0.0,
            data.completedCheckoutRate ?: 0.0
        )
    }
}
