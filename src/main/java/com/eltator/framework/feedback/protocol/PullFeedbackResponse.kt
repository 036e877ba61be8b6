/*
 * Every field may be null; start and end times default to null when omitted.
 */
package com.eltator.framework.feedback.protocol

data class PullFeedbackResponse(
    val taskId: String?,
    val loopTime: Long?,
    val startTime: Long? = null,
    val endTime: Long? = null
)
