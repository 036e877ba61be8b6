/*
 * IOException for a failed API call; its message embeds code, msg, traceId and url, so the fields
 * show up in logs.
 */
package com.eltator.tracksdk.http.model

import java.io.IOException

@Suppress("SameParameterValue")
internal class ApiException(
    val code: String,
    val msg: String?,
    val traceId: String = "",
    val url: String? = "",
    override val cause: Throwable? = null
) : IOException("ApiException{code=$code,msg=$msg,traceId=$traceId,url=$url}", cause) {

    companion object {
        const val CODE_UNKNOWN = "UNKNOWN_ERROR_CODE"
    }

    /**
     * True only when code is exactly CODE_UNKNOWN.
     */
    val isUnknown: Boolean
        get() = code == CODE_UNKNOWN
}
