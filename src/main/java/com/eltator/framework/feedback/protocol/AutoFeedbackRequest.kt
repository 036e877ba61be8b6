/*
 * Groups a batch id, client and user details, and log entries.
 */
package com.eltator.framework.feedback.protocol

import com.eltator.framework.log.db.LogInfo

data class AutoFeedbackRequest(
    val batchId: String,
    val client: Client,
    val custom: Custom,
    val logs: List<LogInfo>
)
