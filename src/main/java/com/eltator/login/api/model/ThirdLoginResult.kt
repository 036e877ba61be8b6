/*
 * Carries the outcome of a third-party login: param and code must be given, and every other field
 * defaults to null. Only channel is a var, so it alone can change after construction, and
 * multiVerifyInfo reuses the response model's type.
 */
package com.eltator.login.api.model

data class ThirdLoginResult(
    val param: ThirdLoginParam,
    val code: ResultCode,
    var channel: ThirdLoginParam.Channel? = null,
    val stoken: String? = null,
    val bindtoken: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val credit: String? = null,
    val serverTime: Long? = null,
    val uid: String? = null,
    val captchaType: String? = null,
    val serialNo: String? = null,
    val multiVerifyInfo: ThirdLoginResponse.MultiVerifyInfo? = null,
    val hitPunish: String? = null
) {
    enum class ResultCode() {
        //成功
        SUCCESS,

        //未创建账号
        NEED_REGIST,

        //未绑定本地账号
        NEED_BIND,

        //账号被风控，拦截
        RISK_INTERCEPT,

        //账号被风控，需要验证图片
        RISK_NEED_CAPTCHA,

        //需要多因子验证
        NEED_MULTI_VERIFY,

        //已使用第三方登录其他用户
        HAS_BIND_OTHER,

        HAS_BIND_BY_ANOTHER_CLIENT,

        //密码过期
        PWD_HAS_EXPIRED,

        /**
         * valueOf and name() use this exact spelling.
         */
        UNKNOW;
    }
}
