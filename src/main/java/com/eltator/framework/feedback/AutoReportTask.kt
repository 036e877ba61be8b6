/*
 * Runs one automatic upload through safeRunDefault so that a failure does not propagate. If the
 * result is a SafeRunResult.Error, its exception is logged under the FeedbackManager tag. Any
 * other result is ignored.
 */
package com.eltator.framework.feedback

import com.eltator.framework.feedback.protocol.AutoFeedbackRequest
import com.eltator.framework.common.ext.SafeRunResult
import com.eltator.framework.common.ext.safeRunDefault
import unnamed.LogTagger

internal suspend inline fun FeedbackManager.autoReportTask(autoFeedbackRequest: AutoFeedbackRequest) {
    val result = safeRunDefault {
        autoReportUpload(autoFeedbackRequest)
    }
    val exception = (result as? SafeRunResult.Error)?.exception
    if (exception != null) {
        LogTagger.tag("FeedbackManager")
        LogTagger.error("autoReport error: $exception")
    }
}
