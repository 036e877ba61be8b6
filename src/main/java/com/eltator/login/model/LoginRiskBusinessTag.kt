/*
 * Each tag pairs a risk identifier with a message key. Of the four tags, only PASSWORD_LEAK sets
 * shouldChangePassword to true.
 */
package com.eltator.login.model

/**
 * 登录风控子错误码映射出的业务结果。
 *
 * @property value 风控错误标识。
 * @property messageKey 对应的文案 key。
 * @property shouldChangePassword 是否需要进入改密流程。
 */
enum class LoginRiskBusinessTag(
    val value: String,
    val messageKey: String,
    val shouldChangePassword: Boolean = false
) {
    HIGH_FREQUENCY_OPERATION("HIGH_FREQUENCY_OPERATION", "common.risk.intercept.highFrequency"),
    HIT_BLACKLIST("HIT_BLACKLIST", "common.risk.intercept.hitBlacklist"),
    OTHER_REASON("OTHER_REASON", "common.risk.intercept.otherReason"),
    PASSWORD_LEAK("PASSWORD_LEAK", "login_update_password_leak_title", shouldChangePassword = true);

    companion object {
        /**
         * The shared message key for cases that none of the four tags cover.
         */
        const val FALLBACK_MESSAGE_KEY = "common.risk.intercept.fallback"
    }
}
