package com.eltator.login.api.model

import com.eltator.shoplineloginsdk.net.bean.response.VerifyCodeResp2

/**
 * 发送二次验证验证码封装返回值
 */
data class DoubleVerifyCodeResult(
    val code: VerifyCodeResult.VerifyCodeState,
    val rsp: VerifyCodeResp2? = null
)
