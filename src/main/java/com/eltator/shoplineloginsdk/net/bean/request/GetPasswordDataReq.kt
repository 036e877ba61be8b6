/*
 * Immutable request body pairing the shared request header with an OTP and a uid.
 */
package com.eltator.shoplineloginsdk.net.bean.request

import androidx.annotation.Keep

@Keep
data class GetPasswordDataReq(
    val requestHeader: RequestHeader,
    val otp: String,
    val uid: String
)
