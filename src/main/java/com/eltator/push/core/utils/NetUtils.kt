/*
 * Reports whether the device currently has a connected mobile or Wi-Fi network by sorting the
 * connection into a state and reducing that state to a boolean.
 */
package com.eltator.push.core.utils

import android.content.Context
import android.net.ConnectivityManager

object NetUtils {

    enum class ENetworkState {
        /**
         * 网络不可用
         */
        NET_DISABLE,

        /**
         * wifi连接
         */
        WIFI,

        /**
         * 移动数据
         */
        MOBILE,

        /**
         * 发生未知错误
         */
        ERROR
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        var result = ENetworkState.NET_DISABLE
        try {
            val cm =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A null active network means nothing is connected, so the per-type lookups are
            // skipped.
            result = if (cm.activeNetworkInfo == null) {
                ENetworkState.NET_DISABLE
            } else {
                val gnetInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
                val wnetInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                // Mobile is tested before Wi-Fi, so with both connected the state is MOBILE; the
                // returned boolean is the same either way.
                if (gnetInfo != null && gnetInfo.isConnected) {
                    ENetworkState.MOBILE
                } else if (wnetInfo != null && wnetInfo.isConnected) {
                    ENetworkState.WIFI
                } else {
                    ENetworkState.NET_DISABLE
                }
            }
        } catch (e: Exception) {
            // Any exception raised while querying is treated as no network.
            result = ENetworkState.NET_DISABLE
        }
        return result != ENetworkState.NET_DISABLE
    }
}
