/*
 * Carries a task id with device and app details; OS version and model default to the running
 * device's values.
 */
package com.eltator.framework.feedback.protocol

import android.os.Build

data class PullFeedbackAckRequest(
    val taskId: String,
    val deviceId: String,
    val uid: String?,
    val appVersion: String,
    val osVersion: String = Build.VERSION.RELEASE,
    val model: String = Build.MODEL
)
