package com.eltator.realtime.model

/**
 * payOrderAmt carries no currency field here, unlike RtRegionData.
 */
data class RtTodayOverviewData(
    val uv: Long,
    val payOrderCnt: Long,
    val payOrderAmt: Long,
    val executionTime: Long
)
