/*
 * Wraps one lazily created LogRouter for info and error logging; first use of the object attaches
 * ALogStrategy and TimberStrategy listeners, then logs the app version and SDK level.
 */
package com.eltator.framework.log.log

import android.os.Build
import android.util.Log
import com.eltator.framework.common.utils.ApkUtils

object ReportLog {

    private val aLogger by lazy {
        LogRouter()
    }

    private val timberStrategy by lazy {
        TimberStrategy()
    }

    init {
        logger().listeners.add(LogStrategyWrapper(ALogStrategy()))
        logger().listeners.add(LogStrategyWrapper(timberStrategy))
        info("feedback", "<---version: ${ApkUtils.getVersionName()}, os_version: ${Build.VERSION.SDK_INT}-->")
    }

    fun logger(): LogRouter {
        return aLogger
    }

    fun info(tag: String?, message: String) {
        val logger = logger()
        // Locking on the router serializes info and error calls across threads.
        synchronized(logger) {
            logger.log(Log.INFO, tag, message, null)
        }
    }

    fun error(tag: String?, message: String?, throwable: Throwable?) {
        val logger = logger()
        synchronized(logger) {
            logger.log(Log.ERROR, tag, message, throwable)
        }
    }
}
