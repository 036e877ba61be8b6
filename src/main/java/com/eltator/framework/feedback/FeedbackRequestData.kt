/*
 * Assembles a feedback report, filling most device fields from defaults evaluated at each
 * construction: the build model and OS release, the current network type name, the telephony
 * operator name, and a local IPv4 address found by scanning the network interfaces. Callers must
 * supply reportType, appVersion, deviceId and feedback.
 */
package com.eltator.framework.feedback

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import com.eltator.framework.common.utils.NetworkUtils
import unnamed.AppContextHolder
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.LinkedList

/**
 * @params networkType 默认值为网络请求框架中枚举值
 * @params networkProvider SDK对供应商的命名
 */
data class FeedbackRequestData(
    val reportType: Int,
    val appVersion: String,
    val uid: String? = null,
    val deviceId: String,
    val ip: String = localHostAddress(),
    val phoneModel: String? = Build.MODEL,
    val osVersion: String? = Build.VERSION.RELEASE,
    val networkType: String? = NetworkUtils.getNetworkType().name,
    val marketChannel: String? = null,
    val networkProvider: String? = (AppContextHolder.getContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?).let {
        /**
         * A missing telephony service yields an empty operator name rather than null.
         */
        return@let if (it == null) "" else it.networkOperatorName
    },
    val feedback: String,
    val contact: String? = null,
    val userName: String? = null,
    val isInitiative: Boolean = true,
    val log: List<LogInfo>? = null
) {
    data class LogInfo(
        val url: String,
        val bucket: String,
        val region: String,
        val key: String
    )

}

private fun localHostAddress(): String {
    try {
        val localList: LinkedList<InetAddress> = LinkedList<InetAddress>()
        val localNetworks = NetworkInterface.getNetworkInterfaces()
        while (localNetworks.hasMoreElements()) {
            val networkInterface = localNetworks.nextElement() as NetworkInterface
            if (networkInterface.isUp && !networkInterface.isLoopback) {
                val inetAddresses = networkInterface.inetAddresses
                while (inetAddresses.hasMoreElements()) {
                    // Because addFirst reverses the enumeration order, the last-listed address of
                    // the last up interface is examined first.
                    localList.addFirst(inetAddresses.nextElement())
                }
            }
        }
        // first non-loopback IPv4 address
        for (inetAddress in localList) {
            if (!inetAddress.isLoopbackAddress) {
                val address = inetAddress.hostAddress
                if (address.indexOf(':') < 0) {
                    return address
                }
            }
        }
    } catch (ex: SocketException) {
        // fall back to an empty address
    }
    // Reached on a SocketException, or when no up, non-loopback interface has an IPv4 address.
    return ""
}
