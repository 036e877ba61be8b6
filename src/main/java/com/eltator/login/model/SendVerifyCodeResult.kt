/*
 * Models the outcome of sending a verification code as a status, the account type used and the
 * optional server response; fromCode turns a raw status string into the enum.
 */
package com.eltator.login.model

import com.eltator.login.api.model.SendEmailCodeRsp
import com.eltator.shoplineloginsdk.model.AccountType

/**
 * rsp is nullable, so callers must handle a status that arrives without a response body.
 */
data class SendVerifyCodeResult(val code: SendVerifyCode, val accountType: AccountType, val rsp: SendEmailCodeRsp?) {

    /**
     * Each constant's code string equals its name, and fromCode compares against these strings.
     */
    enum class SendVerifyCode(val code: String) {

        CAPTCHA_SUCCESS("CAPTCHA_SUCCESS"),

        SUCCESS("SUCCESS"),

        // 远程服务器错误
        REMOTE_ERROR("REMOTE_ERROR"),

        // 系统错误
        SYSTEM_ERROR("SYSTEM_ERROR"),

        // 参数异常
        PARAM_ILLEGAL("PARAM_ILLEGAL"),

        VERIFY_CAPTCHA_ERROR("VERIFY_CAPTCHA_ERROR"),

        // 需要校验验证码
        NEED_CAPTCHA("NEED_CAPTCHA"),

        // 触发风控拦截
        RISK_INTERCEPT("RISK_INTERCEPT"),

        // 触发频率限制
        SEND_CODE_RATE_LIMIT("SEND_CODE_RATE_LIMIT"),

        // 用户账号不存在
        USER_DOES_NOT_EXIST("USER_DOES_NOT_EXIST"),

        // 未知错误
        UNKNOW("UNKNOW");

        companion object {
            /**
             * Null or any unlisted string, including a differently cased name, falls to UNKNOW;
             * for example fromCode("success") returns UNKNOW while fromCode("SUCCESS") returns
             * SUCCESS.
             */
            fun fromCode(code: String?): SendVerifyCode {
                return when (code) {
                    CAPTCHA_SUCCESS.code -> CAPTCHA_SUCCESS
                    SUCCESS.code -> SUCCESS
                    REMOTE_ERROR.code -> REMOTE_ERROR
                    SYSTEM_ERROR.code -> SYSTEM_ERROR
                    PARAM_ILLEGAL.code -> PARAM_ILLEGAL
                    VERIFY_CAPTCHA_ERROR.code -> VERIFY_CAPTCHA_ERROR
                    NEED_CAPTCHA.code -> NEED_CAPTCHA
                    RISK_INTERCEPT.code -> RISK_INTERCEPT
                    SEND_CODE_RATE_LIMIT.code -> SEND_CODE_RATE_LIMIT
                    USER_DOES_NOT_EXIST.code -> USER_DOES_NOT_EXIST
                    else -> UNKNOW
                }
            }
        }

    }
}
