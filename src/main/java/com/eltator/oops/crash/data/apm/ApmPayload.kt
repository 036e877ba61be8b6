/*
 * Gson model of one report; a Kotlin caller that leaves out stackTrace gets an ApmStackTrace with
 * no frames.
 */
package com.eltator.oops.crash.data.apm

import com.google.gson.annotations.SerializedName

data class ApmPayload(
    val type: String,
    val message: String,
    @field:SerializedName("stackTrace") val stackTrace: ApmStackTrace = ApmStackTrace(),
    val data: ApmPayloadData
)
