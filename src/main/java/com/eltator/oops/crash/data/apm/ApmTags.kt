package com.eltator.oops.crash.data.apm

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Every tag may be null; four fields carry snake_case alternate names such as crash_type.
 */
data class ApmTags(
    @field:AlternateName("crash_type") val crashType: String?,
    @field:AlternateName("sdk_version") val sdkVersion: String?,
    @field:AlternateName("app_pkg_name") val appPkgName: String?,
    @field:AlternateName("app_channel") val appChannel: String?,
    val manufacturer: String?,
    val brand: String?,
    val model: String?,
    val guid: String?,
)
