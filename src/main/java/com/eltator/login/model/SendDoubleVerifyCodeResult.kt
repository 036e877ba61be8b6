/*
 * Pairs a send-code status with the optional multi-verify send response.
 */
package com.eltator.login.model

import com.eltator.shoplineloginsdk.net.bean.response.MultiVerifySendCodeRes

data class SendDoubleVerifyCodeResult(val code: SendVerifyCodeResult.SendVerifyCode, val rsp: MultiVerifySendCodeRes?)
