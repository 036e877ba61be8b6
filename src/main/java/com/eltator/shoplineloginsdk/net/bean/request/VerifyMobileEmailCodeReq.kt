/*
 * Request body requiring the header, stoken and verifycode, while extStr and dfpToken default to
 * null.
 */
package com.eltator.shoplineloginsdk.net.bean.request

data class VerifyMobileEmailCodeReq(
    val requestHeader: RequestHeader,
    val extStr: String? = null,
    val dfpToken: String? = null,
    val stoken: String,
    val verifycode: String
)
