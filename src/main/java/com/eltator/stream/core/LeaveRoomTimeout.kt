/*
 * After a five-second delay, drops the leave-room listener from the registry, logs the timeout and
 * resumes the given continuation with 1.
 */
package com.eltator.stream.core

import android.util.Log
import unnamed.DebugLogHolder
import unnamed.LeaveRoomListener
import kotlin.coroutines.Continuation
import unnamed.StreamListenerRegistry
import unnamed.delay

/**
 * 离开房间超时
 */
internal suspend fun leaveRoomTimeout(listener: LeaveRoomListener, next: Continuation<Int>) {
    delay(5000L)
    StreamListenerRegistry.removeListener(listener)
    val logger = DebugLogHolder.logger
    // Android Log is the fallback when no debug logger is set.
    if (logger == null) {
        Log.i("StreamPublishControl", "leaveRoom time out")
    } else {
        logger.info("StreamPublishControl", "leaveRoom time out")
    }
    next.resumeWith(Result.success(1))
}
