/*
 * Request body where the header, signapotp, uid and scene must be given, while extStr, ext,
 * dfpToken, captcha, language and serialNo default to null.
 */
package com.eltator.shoplineloginsdk.net.bean.request

data class SendVerifyCodeReq(
    val requestHeader: RequestHeader,
    val extStr: String?=null,
    val ext: Map<String, String>? = null,
    val dfpToken: String? = null,
    val signapotp: String,
    val uid: String,
    val scene: String,
    val captcha: String? = null,
    val language: String? = null,
    val serialNo: String? = null
)
