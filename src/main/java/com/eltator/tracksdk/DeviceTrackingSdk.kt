package com.eltator.tracksdk

import android.content.Context
import com.eltator.framework.common.ext.CommonExt
import com.eltator.framework.common.ext.safeRunDefault
import com.eltator.tracksdk.utils.DeviceTrackingKV
import unnamed.AppLogger
import unnamed.DataKvStore

object DeviceTrackingSdk {
    @Volatile
    var isInit = false
        private set

    @Volatile
    var isPreInitialized = false
        private set

    /** Names the reporting app (platform, app code, server environment); needed before [initialize]. */
    fun preInit(platform: String, appCode: String, env: Int) {
        TrackingApi.appInfo = AppInfo(platform, appCode, env)
        isPreInitialized = true
    }

    /** Starts the SDK once: refreshes the device token when it is missing or about to expire. */
    fun initialize(context: Context) {
        if (isInit) return
        isInit = true
        updateDeviceToken(context)
    }

    /**
     * Token不存在或将在一小时内过期时，异步刷新设备Token
     */
    fun updateDeviceToken(context: Context) {
        val startTs = System.currentTimeMillis()
        val token = DataKvStore.getString(DeviceTrackingKV.kvStore, "TOKEN")
        // A missing EXPIRE_TIME defaults to -1, so the refresh always runs. For example, a token
        // expiring in 30 minutes is refreshed.
        if (token == null || System.currentTimeMillis() + 3600000L >= DeviceTrackingKV.kvStore.prefs.getLong("EXPIRE_TIME", -1L)) {
            CommonExt.launchCoroutine {
                safeRunDefault {
                    TrackingApi.queryDeviceToken(context, token)
                }
            }
        }
        // This times only the check, not the asynchronous refresh.
        AppLogger.v("updateDeviceToken cost ${System.currentTimeMillis() - startTs} ms")
    }
}
