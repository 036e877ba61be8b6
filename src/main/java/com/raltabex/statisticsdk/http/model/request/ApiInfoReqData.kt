package com.raltabex.statisticsdk.http.model.request

import androidx.annotation.Keep

/** One HTTP call of the app: its address, status code and duration in milliseconds. */
@Keep
data class ApiInfoReqData(
    val uri: String?,
    val httpCode: String?,
    val costTime: Long,
    val extra: Map<String, String>?,
)
