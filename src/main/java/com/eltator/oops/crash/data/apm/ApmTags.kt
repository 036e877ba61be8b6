/*
 * Gson model of report tags, in which every field may be null. SerializedName on each backing
 * field gives the snake_case JSON keys, while manufacturer, brand, model and guid keep their
 * property names.
 */
package com.eltator.oops.crash.data.apm

import com.google.gson.annotations.SerializedName

data class ApmTags(
    @field:SerializedName("crash_type") val crashType: String?,
    @field:SerializedName("sdk_version") val sdkVersion: String?,
    @field:SerializedName("app_pkg_name") val appPkgName: String?,
    @field:SerializedName("app_channel") val appChannel: String?,
    val manufacturer: String?,
    val brand: String?,
    val model: String?,
    val guid: String?,
)
