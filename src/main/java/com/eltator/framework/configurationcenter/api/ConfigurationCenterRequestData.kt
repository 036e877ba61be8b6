/*
 * Request body built by ConfigurationCenter.suspendRefresh. The caller supplies the version, mode
 * and identity fields. Device and network defaults are read when the object is constructed.
 */
package com.eltator.framework.configurationcenter.api

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import com.eltator.framework.common.utils.NetworkUtils
import unnamed.AppContextHolder

class ConfigurationCenterRequestData(
	val groupVersion: Int?,
	val useIncrMode: Boolean,
	val deviceId: String,
	val uid: String? = null,
	val appVersion: String,
	val marketChannel: String? = null,
    val osVersion: String? = Build.VERSION.RELEASE,
    val phoneModel: String? = Build.MODEL,
    // 手机网络连接类型
    val networkType: String? = NetworkUtils.getCurrentNetwork().name,
    // 手机网络运营商
    val networkProvider: String? = (AppContextHolder.getAppContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?).let { manager -> if (manager == null) "" else manager.networkOperatorName },
	// android固定为“android”
	val os: String = "android",
  //可扩展的参数放这里面，比如以组为维度，某些组需要不同的入参可以在这里扩展
    val extendParam: Map<String, Any>? = null
)
