/*
 * Holds per-region rows plus pay, order and visitor totals with their currency.
 */
package com.eltator.realtime.model

data class RtRegionData(
    val dataList: List<RegionData>,
    val payOrderAmtCount: Long,
    val payOrderCntCount: Long,
    val uvCount: Long,
    val currency: String
)
