/*
 * After a ten-second delay, drops the start-publish listener from the registry, logs the timeout
 * and resumes the given continuation with a PublishResult whose first value is "1" and whose other
 * three are null.
 */
package com.eltator.stream.core

import android.util.Log
import unnamed.DebugLogHolder
import unnamed.PublishResult
import kotlin.coroutines.Continuation
import unnamed.StartPublishListener
import unnamed.StreamListenerRegistry
import unnamed.delay

/**
 * 直播启动超时
 */
internal suspend fun finalStartLiveTimeout(listener: StartPublishListener, next: Continuation<PublishResult>) {
    delay(10000L)
    StreamListenerRegistry.removeListener(listener)
    val logger = DebugLogHolder.logger
    // Android Log is used only when no debug logger is set.
    if (logger == null) {
        Log.i("StreamPublishControl", "startPublishing time out")
    } else {
        logger.info("StreamPublishControl", "startPublishing time out")
    }
    next.resumeWith(
        Result.success(
            PublishResult(
                "1", null, null, null
            )
        )
    )
}
