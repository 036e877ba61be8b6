package com.raltabex.statisticsdk.http.model.request

import androidx.annotation.Keep

/** How long the user [uid] stayed on [page], in milliseconds. */
@Keep
data class PageDurationReqData(
    val uid: String,
    val page: String,
    val costTime: Long,
    val extra: Map<String, String>?,
)
