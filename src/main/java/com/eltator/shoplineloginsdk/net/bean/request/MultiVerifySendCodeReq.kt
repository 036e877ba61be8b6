/*
 * Request body: the header is required, and the six other fields default to null when a caller
 * omits them.
 */
package com.eltator.shoplineloginsdk.net.bean.request

data class MultiVerifySendCodeReq(
    val requestHeader: RequestHeader,
    val context: String?= null,
    val stoken: String?=null,
    val dfpToken: String? = null,
    val captcha: String? = null,
    val language: String? = null,
    val serialNo: String? = null
)
