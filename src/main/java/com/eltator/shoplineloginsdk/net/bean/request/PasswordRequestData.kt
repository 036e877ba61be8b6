package com.eltator.shoplineloginsdk.net.bean.request

import androidx.annotation.Keep

/**
 * Fields after password are mutable and default to null, so they can be filled in after
 * construction. All earlier fields are required.
 */
@Keep
data class PasswordRequestData(
    val requestHeader: RequestHeader,// 公共Header
    val context: String,//层流场景
    val sessionData: String,//层流会话数据
    val dynCode: String,//动态验证码
    val antiCode: AntiCode,// 风控验证信息 和 验证方式
    val extStr: String,// 扩展信息
    val account: String,// 用户账号
    val password: String,// 密码
    var dfpToken: String? = null,//  风控参数
    var captcha: String? = null,//  图形验证码
    var serialNo: String? = null,// 邮件验证码、扫码验证码，短信OTP验证码
    var oauthToken: String? = null, // 多因子验证成功后取的OauthToken
    var identityToken: String? = null // 多因子验证成功后取的identityToken
)
