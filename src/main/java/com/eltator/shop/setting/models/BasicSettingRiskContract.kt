/*
 * String codes of the basic-setting risk contract, grouped into sets for membership checks.
 */
package com.eltator.shop.setting.models

object BasicSettingRiskContract {
    const val INTERCEPT = "intercept"
    const val BEHAVIOR = "behavior"
    const val AUTHENTICATION = "authn"
    const val TWO_FACTOR = "2fa"

    const val EMAIL_FORMAT_ERROR = "EMAIL_FORMAT_ERROR"
    const val MAILBOX_MX_ERROR = "MAILBOX_MX_ERROR"
    const val NAME_VIOLATION_ERROR = "NAME_VIOLATION_ERROR"
    const val LOGO_VIOLATION_ERROR = "LOGO_VIOLATION_ERROR"

     const val HIGH_FREQUENCY_OPERATION = "HIGH_FREQUENCY_OPERATION"
     const val OTHER_REASON = "OTHER_REASON"
     /**
      * These two are private, so other code can reach them only through COMMON_TAGS.
      */
     private const val HIT_BLACKLIST = "HIT_BLACKLIST"
     private const val PASSWORD_LEAK = "PASSWORD_LEAK"

    /**
     * INTERCEPT is left out, so only the other three codes count as challenge types.
     */
    val CHALLENGE_TYPES = setOf(BEHAVIOR, AUTHENTICATION, TWO_FACTOR)

    val FIELD_CODES = setOf(
        EMAIL_FORMAT_ERROR,
        MAILBOX_MX_ERROR,
        NAME_VIOLATION_ERROR,
        LOGO_VIOLATION_ERROR
    )

    /**
     * The three sets share no value, so any code belongs to at most one of them.
     */
    val COMMON_TAGS = setOf(
        HIGH_FREQUENCY_OPERATION,
        OTHER_REASON,
        HIT_BLACKLIST,
        PASSWORD_LEAK
    )
}
