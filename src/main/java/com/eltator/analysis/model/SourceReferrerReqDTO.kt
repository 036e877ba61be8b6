/*
 * Paged request over a time range and level, defaulting to page 1, 10 rows and "uv desc".
 */
package com.eltator.analysis.model

data class SourceReferrerReqDTO(
    val startTime: Long,
    val endTime: Long,
    val level: Int,
    val pageNum: Int = 1,
    val pageSize: Int = 10,
    var prvEndTime: Long? = null,
    var prvStartTime: Long? = null,
    val sortType: String = "uv desc"
)
