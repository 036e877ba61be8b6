/*
 * Models a third-party login response as nested data classes. Every field is a nullable var that
 * defaults to null, so each class can be built with no arguments and filled in later. Risk-control
 * failure details sit in FailResultFromRisk, and account details sit in UserData with its Uinfo
 * and MultiVerifyInfo. MultiVerifyInfo alone converts itself into the SDK's own MultiVerifyInfo
 * bean.
 */
package com.eltator.login.api.model

data class ThirdLoginResponse(
    var userData: UserData? = null,
    var failResultFromRisk: FailResultFromRisk? = null,
    var processCode: String? = null,
    var serverTime: Long? = null,
    var stoken: String? = null
) {

    data class FailResultFromRisk(
        var hitBusinessTags: List<String>? = null,
        var hitPunishType: String? = null,
        var hitPunish: String? = null,
        var serialNo: String? = null,
        var captchaType: String? = null
    )

    data class UserData(
        var uid: String? = null,
        var uinfo: Uinfo? = null,
        var credit: String? = null,
        var stoken: String? = null,
        var bindToken: String? = null,
        var multiVerifyInfo: MultiVerifyInfo? = null
    )

    data class Uinfo(
        var uid: String? = null,
        var email: String? = null,
        var phone: String? = null
    )

    data class MultiVerifyInfo(
        var account: String? = null,
        var stoken: String? = null
    ) {

        /**
         * Passes account and stoken through unchanged, nulls included, and gives null as the
         * middle constructor argument.
         */
        fun convertToLoginMultiVerifyInfo(): com.eltator.shoplineloginsdk.net.bean.response.MultiVerifyInfo {
            return com.eltator.shoplineloginsdk.net.bean.response.MultiVerifyInfo(
                account,
                null,
                stoken
            )
        }
    }
}
