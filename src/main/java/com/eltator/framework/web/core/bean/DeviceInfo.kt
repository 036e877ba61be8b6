package com.eltator.framework.web.core.bean

import android.os.Build
import com.eltator.framework.common.utils.DeviceUtils
import java.util.Locale
import unnamed.AppConfigHolder

/**
 * What the web page learns of the device through getDeviceInfo (sent as JSON by Gson): the
 * platform, the phone's make, model and system version, the app version, this install's device
 * id and the device language. Each value is read when the object is made.
 */
data class DeviceInfo(
    val platform: String = "android",
    val brand: String = Build.BRAND ?: "",
    val model: String = Build.MODEL ?: "",
    val osVersion: String = Build.VERSION.RELEASE ?: "",
    val sdkInt: Int = Build.VERSION.SDK_INT,
    val appVersion: String = AppConfigHolder.getVersionName(),
    val deviceId: String = DeviceUtils.deviceId,
    val language: String = Locale.getDefault().toLanguageTag(),
)
