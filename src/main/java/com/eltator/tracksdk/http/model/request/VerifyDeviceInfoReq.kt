/*
 * Request body for device verification, carrying a token and the app code.
 */
package com.eltator.tracksdk.http.model.request

internal data class VerifyDeviceInfoReq(
    val token: String,
    val appCode: String,
)
