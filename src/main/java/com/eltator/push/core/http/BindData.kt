/*
 * Holds binding fields for a device, with the Android API level and "android" filled in by
 * default; supportChannels can be reassigned.
 */
package com.eltator.push.core.http

import android.os.Build
import unnamed.LazyValues

data class BindData(
    val uid: String,
    val groupId: String? = null,
    val deviceId: String,
    val pushChannel: String,
    val token: String,
    val appVersion: String = LazyValues.getThird(),
    val sdkVersion: String = Build.VERSION.SDK_INT.toString(),
    val os: String = "android",
    var supportChannels: List<String>? = null
)
