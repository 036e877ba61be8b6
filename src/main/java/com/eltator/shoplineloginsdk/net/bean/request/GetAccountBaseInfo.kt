/*
 * Carries a request header plus otp and uid, which may be null but must always be passed
 * explicitly.
 */
package com.eltator.shoplineloginsdk.net.bean.request

data class GetAccountBaseInfo(
    val requestHeader: RequestHeader,
    val otp: String?,
    val uid: String?
)
