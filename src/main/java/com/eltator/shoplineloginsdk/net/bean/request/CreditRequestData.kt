/*
 * Carries a request header, context, session data, dynCode, antiCode, extStr, credit and uid; only
 * dfpToken and oauthToken may be omitted and are null by default.
 */
package com.eltator.shoplineloginsdk.net.bean.request

data class CreditRequestData(
    val requestHeader: RequestHeader,
    val context: String,
    val sessionData: String,
    val dynCode: String,
    val antiCode: AntiCode,
    val extStr: String,
    val credit: String,
    val uid: String,
    val dfpToken: String? = null,
    val oauthToken: String? = null
)
