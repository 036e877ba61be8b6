/*
 * Runs the auto-report loop under safeRunDefault. The loop catches nothing itself, so a failure
 * returned as SafeRunResult.Error ends it for good and is only logged.
 */
package com.eltator.framework.feedback

import com.eltator.framework.common.ext.SafeRunResult
import com.eltator.framework.common.ext.safeRunDefault
import unnamed.LogTagger

internal suspend inline fun FeedbackManager.initAutoReportTask() {
    val result = safeRunDefault {
        initAutoReportLoop()
    }
    val exception = (result as? SafeRunResult.Error)?.exception
    if (exception != null) {
        LogTagger.tag("FeedbackManager")
        LogTagger.error("auto report log, exec upload task error: $exception")
    }
}
