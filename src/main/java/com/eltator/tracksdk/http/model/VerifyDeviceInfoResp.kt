/*
 * Device verification response payload; both fields are non-null, unlike the tracking response.
 */
package com.eltator.tracksdk.http.model

internal data class VerifyDeviceInfoResp(
    val dfpCode: String,
    val version: String,
)
