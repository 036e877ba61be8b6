/*
 * Carries a required header plus three fields that default to null when omitted.
 */
package com.eltator.shoplineloginsdk.net.bean.request

data class MultiVerifyCheckCodeReq(
    val requestHeader: RequestHeader,

    val context: String? = null,
    val stoken: String? = null,
    val verifyCode: String? = null,
)
