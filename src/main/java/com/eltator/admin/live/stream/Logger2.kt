package com.eltator.admin.live.stream

import unnamed.AppLogger

internal class Logger {

    /**
     * Every method sets the tag first, so each entry carries the caller's tag.
     */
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

}
