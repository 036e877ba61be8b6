/*
 * Carries only a device ID string, compared by value as a data class.
 */
package com.eltator.home.model.request

data class ReportShowReq(
    val deviceId: String,
)
