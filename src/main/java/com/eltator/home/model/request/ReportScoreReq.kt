/*
 * Pairs an integer score with a device ID as one immutable value.
 */
package com.eltator.home.model.request

data class ReportScoreReq(
    val score: Int,
    val deviceId: String,
)
