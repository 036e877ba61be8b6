/*
 * Request body for device tracking; tk defaults to null and may be left out.
 */
package com.eltator.tracksdk.http.model.request

internal data class TrackingDeviceInfoReq(
    val platform: String,
    val deviceInfo: String,
    val appCode: String,
    val tk: String?=null,
)
