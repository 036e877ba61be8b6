/*
 * Holds a process-wide Application Context that startup code must set before use, plus a lazily
 * created Handler on the main looper.
 */
package com.eltator.framework.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper

@SuppressLint("StaticFieldLeak")
object Utils {
    /**
     * 主线程Handler
     */
    val handler by lazy {
        Handler(Looper.getMainLooper())
    }

    @JvmField
    var appContext: Context? = null
    /**
     * 获取全局Application Context
     */
    @JvmStatic
    fun getAppContext(): Context {
        // Throws while appContext is still null, so callers such as the Room database factory fail
        // until it is assigned.
        return appContext?.let { it } ?: throw NullPointerException("u should init first")
    }
}
