/*
 * Reports the kind of network the device is on now. getNetworkType asks the app context's
 * connectivity service for the active network's capabilities and checks its transport. A cellular
 * network is split into a generation by mobileType, which reads the telephony service's data
 * network type. A missing connectivity service or no capabilities gives NETWORK_NO. A transport or
 * radio type that is not listed gives NETWORK_UNKNOWN.
 */
package com.eltator.framework.common.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import unnamed.AppContextHolder

/**
 * The kind of network the device is on now (Wi-Fi, mobile generation, none), read from the
 * system's connectivity service.
 */
object NetworkUtils {

    enum class NetworkType(val netName: String) {
        NETWORK_ETHERNET("ethernet"),
        NETWORK_WIFI("wifi"),
        NETWORK_5G("5g"),
        NETWORK_4G("4g"),
        NETWORK_3G("3g"),
        NETWORK_2G("2g"),
        NETWORK_UNKNOWN("unknown"),
        NETWORK_NO("none");
    }

    @JvmStatic
    fun getNetworkType(): NetworkType {
        val context = AppContextHolder.getAppContext()
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return NetworkType.NETWORK_NO
        // An exception, or a null result (for instance when there is no active network), is
        // reported as NETWORK_NO.
        val caps = runCatching { cm.getNetworkCapabilities(cm.activeNetwork) }.getOrNull()
            ?: return NetworkType.NETWORK_NO
        // The order decides overlaps: a network with both Wi-Fi and cellular transports reports
        // Wi-Fi, and ethernet wins over both.
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.NETWORK_ETHERNET
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.NETWORK_WIFI
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> mobileType(context)
            else -> NetworkType.NETWORK_UNKNOWN
        }
    }

    /** The same as [getNetworkType]. */
    @JvmStatic
    fun networkType(): NetworkType = getNetworkType()

    /** The same as [getNetworkType]. */
    @JvmStatic
    fun getCurrentNetwork(): NetworkType = getNetworkType()

    @Suppress("DEPRECATION")
    private fun mobileType(context: Context): NetworkType {
        // Without a telephony service, a cellular network is reported as NETWORK_UNKNOWN, not
        // NETWORK_NO.
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            ?: return NetworkType.NETWORK_UNKNOWN
        // If reading the data network type throws, it becomes NETWORK_TYPE_UNKNOWN, which falls to
        // NETWORK_UNKNOWN below.
        val type = runCatching { tm.dataNetworkType }.getOrDefault(TelephonyManager.NETWORK_TYPE_UNKNOWN)
        return when (type) {
            TelephonyManager.NETWORK_TYPE_NR -> NetworkType.NETWORK_5G
            // IWLAN is grouped with LTE, so it is reported as 4G.
            TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> NetworkType.NETWORK_4G
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP,
            TelephonyManager.NETWORK_TYPE_TD_SCDMA -> NetworkType.NETWORK_3G
            TelephonyManager.NETWORK_TYPE_GSM, TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN -> NetworkType.NETWORK_2G
            else -> NetworkType.NETWORK_UNKNOWN
        }
    }
}
