package com.eltator.realtime.model

/**
 * payOrderAmt carries no currency field here, unlike RtRegionData.
 */
data class RtTodayOverviewData(
    val uv: Long,
    val payOrderCnt: Long,
    val payOrderAmt: Long,
    val executionTime: Long,
    /** The order page's figures: today's orders, amount, its currency and trend lines. */
    val todayOrderCount: Long = 0L,
    val todayVisitAdd: Long = 0L,
    val currencyType: String? = null,
    val trendData: RtTrendData = RtTrendData()
)
