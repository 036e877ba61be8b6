/*
 * Gson model of report metadata, whose deviceInfo field is written under the JSON key device_info.
 */
package com.eltator.oops.crash.data.apm

import com.google.gson.annotations.SerializedName

data class ApmMeta(
    val os: String,
    val app: ApmApp,
    val uid: String?,
    val tags: ApmTags,
    @field:SerializedName("device_info") val deviceInfo: ApmDeviceInfo,
)
