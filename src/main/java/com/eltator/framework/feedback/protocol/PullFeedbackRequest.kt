/*
 * Carries a device id and an optional user id that defaults to null.
 */
package com.eltator.framework.feedback.protocol

data class PullFeedbackRequest(
    val deviceId: String,
    val uid: String? = null
)
