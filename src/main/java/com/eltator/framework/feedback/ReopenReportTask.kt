/*
 * On app open, sends a one-time feedback if a flag was stored earlier, tagging it with the stored
 * trace id.
 */
package com.eltator.framework.feedback

import unnamed.DataKvStore
import unnamed.LogTagger

internal fun FeedbackManager.checkNeedReportWhenOpenApp() {
    val needReport = database.prefs.getBoolean("need_auto_report_when_reopen", false)
    if (needReport) {
        LogTagger.info("checkNeedNeedReportWhenOpenApp true")
        val traceId = DataKvStore.getString(database, "need_auto_report_when_reopen_id")
        // Both keys are removed before sending, so a failed send is only logged and is not retried
        // on a later open.
        database.remove("need_auto_report_when_reopen")
        database.remove("need_auto_report_when_reopen_id")
        sendFeedback(
            "report when open app $traceId",
            onError = { e -> LogTagger.exception(e, "checkNeedNeedReportWhenOpenApp error") },
            onSuccess = { LogTagger.info("checkNeedNeedReportWhenOpenApp success") }
        )
    }
}
