package com.eltator.framework.log

/** Packs the app's log files into one zip for a feedback report. */
object LogZipper {
    /**
     * Zips the log files that [strategies] accept (all log files when there are none) and gives
     * the zip's path; null when there is no log to send or zipping failed.
     */
    suspend fun zip(strategies: Array<LogCollector.LogFileStrategy>?): String? {
        var path: String? = null
        val filters = strategies ?: emptyArray()
        LogCollector().collect(
            *filters,
            // With no strategy, "every strategy accepts" holds for every file; with some, one is enough.
            anyMatch = filters.isNotEmpty(),
            onError = { _, _ -> path = null },
            onComplete = { path = it },
        )
        return path
    }
}
