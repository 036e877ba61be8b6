/*
 * Response to sending a verification code; UserData keeps the account type as a raw string and
 * maps it to the AccountType enum through fromValue only when accountType() is called.
 */
package com.eltator.shoplineloginsdk.net.bean.response

data class SendVerifyCodeRes(
    val userData: UserData? = null,
    val extJsStr: String? = null,
    val hitPunish: String? = null,
    val hitPunishType: String? = null,
    val serialNo: String? = null,
) {
    enum class AccountType(val value: String) {
        EMAIL("email"), MOBILE("mobile");

        companion object {
            /**
             * Matches the exact lowercase wire value, so null, a different case or an unknown
             * string all give null.
             */
            fun fromValue(value: String?): AccountType? {
                return when (value) {
                    EMAIL.value -> {
                        EMAIL
                    }
                    MOBILE.value -> {
                        MOBILE
                    }
                    else -> {
                        null
                    }
                }
            }
        }
    }

    data class UserData(
        val stoken: String? = null,
        val servcode: String? = null,
        val accountType: String? = null,
    ) {
        /**
         * Parses on each call, so an unrecognised type yields null rather than an error.
         */
        fun accountType(): AccountType? {
            return AccountType.fromValue(accountType)
        }
    }
}
