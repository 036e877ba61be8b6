package com.raltabex.statisticsdk.http.model.request

import androidx.annotation.Keep

/** One event of a long-lived connection (chat socket): its type, server, result and duration. */
@Keep
data class PersistentConnectionReqData(
    val type: String?,
    val ip: String?,
    val uri: String?,
    val httpCode: String?,
    val sessionId: String?,
    val costTime: Long,
    val extra: Map<String, String>?,
)
