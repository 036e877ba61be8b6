/*
 * Holds start and end times plus a period code from the companion, defaulting to DAY.
 */
package com.eltator.home.model.request

class GetHomeStatistic(
        val startTime: Long,
        val endTime: Long,
        val period: Int = Period.DAY) {
    companion object Period {
        const val DAY = 0
        const val MONTH = 1
        const val QUARTER = 2
    }
}
