package com.raltabex.statisticsdk

/** The app that sends the statistics; each report carries these values as headers. */
data class AppInfo(
    val appName: String,
    val versionName: String,
    val versionCode: String,
    val appId: String,
    val deviceId: String,
    val channel: String,
)
