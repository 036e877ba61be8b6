/*
 * Turns each log call into a LogInfo record and hands it to the log database. log() finds the
 * first AppLogger frame on the current thread's stack and treats the frame after it as the caller.
 * The record then takes its method, line and file from that frame, its thread name from the
 * current thread, and its level name from the priority. When no such frame exists, the message is
 * dropped and nothing is stored.
 */
package com.eltator.framework.log.log

import android.util.Log
import com.eltator.framework.common.ext.launchGlobal
import com.eltator.framework.common.ext.safeRunDefault
import com.eltator.framework.log.db.LogDbManager
import com.eltator.framework.log.db.LogInfo
import unnamed.AppLogger
import unnamed.Logger3
import java.util.Date
import java.util.TimeZone

internal class ALogStrategy : Logger3 {

    override fun log(priority: Int, tag: String?, msg: String) {
        val tag1 = tag ?: ""
        val stacks = Thread.currentThread().stackTrace
        // 调用方位于 AppLogger 的下一帧
        val target = stacks.indexOfFirst { it.className == AppLogger::class.java.name }
        // The bound check rejects a stack where AppLogger is the last frame, since target + 1
        // would then be out of range.
        val logInfo = if (target > -1 && target + 1 < stacks.size) {
            val stackTraceElement = stacks[target + 1]

            // The shared formatter's time zone is reset to the default before each use.
            LogInfo(
                null,
                LogUtil.sdf.also { it.timeZone = TimeZone.getDefault() }
                    .format(Date(System.currentTimeMillis())),
                msg,
                when (priority) {
                    Log.VERBOSE -> "VERBOSE"
                    Log.DEBUG -> "DEBUG"
                    Log.INFO -> "INFO"
                    Log.WARN -> "WARN"
                    Log.ERROR -> "ERROR"
                    Log.ASSERT -> "ASSERT"
                    else -> "UNKNOWN"
                },
                tag1,
                stackTraceElement.methodName,
                stackTraceElement.lineNumber,
                Thread.currentThread().name ?: "",
                stackTraceElement.fileName ?: ""
            )
        } else {
            null
        }
        logInfo?.let {
            launchGlobal {
                safeRunDefault {
                    LogDbManager.dao.insert(arrayOf(it))
                }
            }
        }
    }

}
