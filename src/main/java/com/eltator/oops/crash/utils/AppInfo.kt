/*
 * Holds lazily computed facts about the running app, all read from the application context: its
 * package name and an MD5 hex string of its first signing certificate.
 */
package com.eltator.oops.crash.utils

import android.content.pm.PackageManager
import com.eltator.oops.crash.ext.lazyNotEmpty
import java.security.MessageDigest
import unnamed.AppContextHolder
import unnamed.AppLogger
import unnamed.RouteUrls

internal object AppInfo {

    /**
     * Fetched once on first use, so AppContextHolder must already hold the context before any
     * property here is read.
     */
    val appContext by lazy { AppContextHolder.getAppContext() }

    /** The app id that crash reports are filed under (set when crash capture starts). */
    var appId: String = ""

    /** The name of the app's main process: its package name. */
    val mainProcessName: String
        get() = packageName

    val packageName: String by lazyNotEmpty<String> {
        appContext.packageName.orEmpty()
    }

    /**
     * 应用签名证书的 MD5 (十六进制), 获取失败时为空字符串
     */
    val appSign: String by lazyNotEmpty<String> {
        try {
            val pInfo = appContext.packageManager
                .getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            val signatures = pInfo?.signatures
            // Only the first signature is hashed; any further certificates in the array are
            // ignored.
            val sign = signatures?.get(0)
            var md5: String? = null
            if (sign != null) {
                val md = MessageDigest.getInstance("MD5")
                md.update(sign.toByteArray())
                val byteArray: ByteArray? = md.digest()
                if (byteArray != null && byteArray.isNotEmpty() && byteArray.size % 2 == 0) {
                    val l = byteArray.size
                    val out = CharArray(l * 2)
                    for (i in 0 until l) {
                        // Each byte becomes two chars, high nibble first, then low nibble; e.g.
                        // byte 0xA7 maps to hexDigits[10] then hexDigits[7].
                        out[i * 2] = RouteUrls.hexDigits[byteArray[i].toInt() and 0xff ushr 4]
                        out[i * 2 + 1] = RouteUrls.hexDigits[byteArray[i].toInt() and 0x0F]
                    }
                    md5 = String(out)
                }
            }
            md5.orEmpty()
        } catch (use: Exception) {
            AppLogger.tag("OopsLog")
            AppLogger.e(use, null)
            ""
        }
    }
}
