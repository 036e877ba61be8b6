/*
 * Times page visits by name: a start records the boot-clock time, and the matching end removes
 * that record and reports the elapsed milliseconds to StatApi.
 */
package com.raltabex.statisticsdk.reporter.impl

import android.os.SystemClock
import androidx.annotation.Keep
import com.raltabex.statisticsdk.StatApi
import java.util.concurrent.ConcurrentHashMap

class PageReporter {
    @Keep
    data class PageInfo(
        val startTime: Long,
        val uid: String,
        val extra: Map<String, String>?
    )

    val pages: ConcurrentHashMap<String, PageInfo> = ConcurrentHashMap()

    fun startPage(pageName: String, uid: String) {
        /**
         * Restarting an open page overwrites its earlier start time.
         */
        pages[pageName] = PageInfo(SystemClock.elapsedRealtime(), uid, null)
    }

    fun endPage(pageName: String) {
        // An end with no matching start, or a repeated end, reports nothing.
        val info = pages.remove(pageName) ?: return

        StatApi.reportPageDuration(
            info.uid,
            pageName,
            SystemClock.elapsedRealtime() - info.startTime,
            info.extra
        )
    }
}
