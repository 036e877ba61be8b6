/*
 * Reports page load times to the statistics SDK. Every call is logged, but only calls with a start
 * time are sent.
 */
package com.eltator.statistics

import com.sankuai.waimai.router.annotation.RouterService
import com.raltabex.statisticsdk.StatApi
import timber.log.Timber
import statistics.StatisticsService

@RouterService
class StatisticsImpl: StatisticsService {
    override fun reportPageLoad(
        endTime: Long,
        page: String,
        startTime: Long?,
        map: Map<String, String>?
    ) {
        // With no start time, the logged duration is just endTime, and the return below skips
        // sending.
        val duration = endTime - (startTime ?: 0L)
        Timber.e("reportPageLoad $page $endTime $duration $map")
        if (startTime == null) return
        val custom = HashMap<String, String>()
        map?.let {
            custom.putAll(it)
        }
        // Written after the caller's map is copied, so it replaces any caller-supplied
        // total_duration entry.
        custom["total_duration"] = endTime.toString()
        // fails when the statistics SDK has not been initialised yet
        StatApi.appInfo
        StatApi.reportPageDuration("", page, endTime - startTime, custom)
    }
}
