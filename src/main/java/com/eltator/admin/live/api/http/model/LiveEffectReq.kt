/*
 * Request carrying a timezone, a sales id, page ids and an optional time range.
 */
package com.eltator.admin.live.api.http.model

data class LiveEffectReq(
    val timezone: String,
    val mediumSalesId: String,
    val pageIds: java.util.ArrayList<String>,
    val startTime: Long?,
    val endTime: Long?
)
