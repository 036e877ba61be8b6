/*
 * Response to a multi-verify code send, with server time, risk failure and user data.
 */
package com.eltator.shoplineloginsdk.net.bean.response

data class MultiVerifySendCodeRes(
    val serverTime: Long? = null,
    val failResultFromRisk: FailResultFromRisk? = null,
    val userData: SendVerifyCodeRes.UserData? = null,
)
