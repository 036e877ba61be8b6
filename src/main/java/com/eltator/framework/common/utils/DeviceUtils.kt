/*
 * Produces a device identifier and keeps it both in memory and in the device_utils shared
 * preferences. A read of deviceId returns the in-memory value if set, otherwise the stored
 * preference; only when both are empty does it derive a new one. It tries the MediaDrm unique ID,
 * then ANDROID_ID, then a random UUID. Results over 64 characters are shortened with MD5, and the
 * derived value is saved for later process starts.
 */
package com.eltator.framework.common.utils

import android.content.Context
import android.media.MediaDrm
import android.provider.Settings
import android.util.Base64
import androidx.core.content.edit
import com.eltator.framework.common.ext.timeoutOrDefault
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppContextHolder
import unnamed.Logger2
import unnamed.Md5Utils

/**
 * 获取设备唯一标识
 */
object DeviceUtils {

    /**
     * Null until the first read of deviceId, then holds the value for the rest of the process.
     */
    private var cachedDeviceId: String? = null

    @Suppress("DEPRECATION", "HardwareIds")
    val deviceId: String
        get() {
            // 缓存
            cachedDeviceId?.let { return it }

            // pref获取
            val pref = AppContextHolder.getAppContext()
                .getSharedPreferences("device_utils", Context.MODE_PRIVATE)
            // The empty default means a missing key is treated the same as no stored id and
            // triggers derivation.
            cachedDeviceId = pref.getString("pref_device_id1", "")

            if (cachedDeviceId.isNullOrEmpty()) {
                // 通过 MediaDrm 获取设备唯一标识
                cachedDeviceId = timeoutOrDefault {
                    // Takes whatever timeoutOrDefault yields; a null or empty result falls through
                    // to the ANDROID_ID step.
                    withContext(Dispatchers.IO) {
                        val mediaDrm = getMediaDrm()
                        try {
                            // NO_WRAP keeps the Base64 text on one line with no trailing newline,
                            // so the stored id has no line breaks.
                            Base64.encodeToString(mediaDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID), Base64.NO_WRAP)
                        } finally {
                            // Released in finally so the DRM session is freed even when reading
                            // the property throws.
                            mediaDrm.release()
                        }
                    }
                }
                if (cachedDeviceId.isNullOrEmpty()) {
                    cachedDeviceId = try {
                        // Any exception here is logged and turned into null, which leads on to the
                        // UUID fallback.
                        Settings.Secure.getString(AppContextHolder.getAppContext().contentResolver, Settings.Secure.ANDROID_ID)
                    } catch (e: Exception) {
                        Logger2.warn("getSSAId error ${e.message}")
                        null
                    }
                }
                if (cachedDeviceId.isNullOrEmpty()) {
                    // 以Java的UUID生成
                    cachedDeviceId = UUID.randomUUID().toString()
                }
                // 原始值超过64时，md5减少
                if (cachedDeviceId!!.length > 64) {
                    // Example: a 100-character id is replaced by its MD5 string; if Md5Utils
                    // returns null or empty, the long value is kept as is.
                    cachedDeviceId = Md5Utils.md5(cachedDeviceId)
                        .takeIf { !it.isNullOrEmpty() }
                        ?: cachedDeviceId
                }

                // 存入pref
                pref.edit {
                    // The next process start finds this key and skips the MediaDrm, ANDROID_ID and
                    // UUID steps.
                    putString("pref_device_id1", cachedDeviceId)
                }
            }

            // Never null here, because the UUID step fills every case the earlier sources left
            // empty.
            return cachedDeviceId!!
        }

    private val mediaDrmUuid = UUID(-1301668207276963122L, -6645017420763422227L)

    /**
     * Creates a new MediaDrm on each call, so the caller must release it, as deviceId does.
     */
    private fun getMediaDrm(): MediaDrm {
        return MediaDrm(mediaDrmUuid)
    }

}
