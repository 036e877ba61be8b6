/*
 * Holds the reporting app's platform, app code and environment number.
 */
package com.eltator.tracksdk

internal data class AppInfo(
    val platform: String,
    val appCode: String,
    val env: Int,
)
