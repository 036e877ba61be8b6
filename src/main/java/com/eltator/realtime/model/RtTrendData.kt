package com.eltator.realtime.model

import com.eltator.framework.chart.line.DataPoint

/**
 * The day's trend lines of the realtime overview: the paid amount (sumTrendLine) and the paid
 * order count (orderTrendLine), one point per time step.
 */
data class RtTrendData(
    val sumTrendLine: List<DataPoint> = emptyList(),
    val orderTrendLine: List<DataPoint> = emptyList()
)
