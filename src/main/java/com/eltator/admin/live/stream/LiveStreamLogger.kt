/*
 * Adapts the LiveLogDelegate callbacks to AppLogger: each call first sets the given tag, then logs
 * the message. info goes out as a debug call, warn as an info call, and error passes the throwable
 * before the text.
 */
package com.eltator.admin.live.stream

import unnamed.AppLogger
import unnamed.LiveLogDelegate

internal class LiveStreamLogger : LiveLogDelegate {

    fun logInfo(tag: String, message: String?) {
        AppLogger.setTag(tag)
        AppLogger.debug(message)
    }

    fun logError(tag: String, error: String, throwable: Throwable?) {
        AppLogger.setTag(tag)
        AppLogger.error(throwable, error)
    }

    fun logWarning(tag: String, warning: String?) {
        AppLogger.setTag(tag)
        AppLogger.info(warning)
    }

    override fun info(tag: String, message: String) = logInfo(tag, message)

    override fun warn(tag: String, message: String) = logWarning(tag, message)

    override fun error(tag: String, message: String, throwable: Throwable?) = logError(tag, message, throwable)

}
