/*
 * Query time window, with queryPeriod defaulting to 1.
 */
package com.eltator.analysis.model

open class OverviewReqBase(
        val startTime: Long,
        val endTime: Long,
        val queryPeriod: Int = 1
)
