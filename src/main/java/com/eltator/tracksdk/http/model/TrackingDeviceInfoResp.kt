/*
 * Device tracking response payload; every field is nullable and may be absent.
 */
package com.eltator.tracksdk.http.model

internal data class TrackingDeviceInfoResp    (
    val expireTime: Long?,
    val dfp: String?,
    val dfpCode: String?,
)
