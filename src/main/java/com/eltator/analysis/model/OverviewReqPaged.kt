/*
 * Paged query window, defaulting to page 1 of 10 sorted by "uv desc"; previous-window bounds start
 * null.
 */
package com.eltator.analysis.model

data class OverviewReqPaged(
        val startTime: Long,
        val endTime: Long,
        val sortType: String = "uv desc",
        val pageNum: Int = 1,
        val pageSize: Int = 10,
        var prvStartTime: Long? = null,
        var prvEndTime: Long? = null
)
