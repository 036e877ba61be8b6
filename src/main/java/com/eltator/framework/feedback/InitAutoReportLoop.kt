package com.eltator.framework.feedback

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.coroutines.coroutineContext

internal suspend fun FeedbackManager.initAutoReportLoop() {
    while (true) {
        // Stop once the surrounding job is no longer active
        if (coroutineContext[Job]?.isActive == false) {
            break
        }
        // The first pass runs at once; each later pass waits intervalMillis after the previous one
        // finishes.
        execUploadTask()
        delay(config.autoReportConfig.intervalMillis)
    }
}
