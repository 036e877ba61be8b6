/*
 * Holds a third-party sign-in request whose fields are all nullable and default to null, so a
 * caller sets only those a channel needs. The nested enums supply string codes for the channel,
 * tokenType and operFrom fields. Those fields are typed as String, so callers store an enum's
 * value rather than the enum.
 */
package com.eltator.login.api.model

import com.eltator.shoplineloginsdk.net.bean.request.RequestHeader

data class ThirdLoginParam(
    var requestHeader: RequestHeader? = null,
    var channel: String? = null,
    var thirdappid: String? = null,
    var token: String? = null,
    var code: String? = null,
    var tokenType: String? = null,
    var firstLoginCheck: Boolean? = null,
    var dfpToken: String? = null,
    var captcha: String? = null,
    var operFrom: String? = null,
    var authUrl: String? = null,
    var loginUid: String? = null,
    var otp: String? = null,
    var stoken: String? = null,
    var serialNo: String? = null,
    var oauthToken: String? = null,
    var identityToken: String? = null,
    // Whether a sign-in with an unknown third-party account creates one.
    var createAccount: Boolean? = null,
    // The device's identifier for the third-party account link.
    var uniqueIdentify: String? = null,
    // The third-party account's own id.
    var openId: String? = null
) {
    enum class Channel(val value: String) {
        apple("apple"), google("google"), facebook("facebook"),
        // A sign-in with a phone number (LoginVm.creditLogin).
        phone("phone");

        /**
         * Upper-cases only the first character, so google gives Google, and an empty value is
         * returned unchanged.
         */
        fun displayName(): String {
            val s = value
            return if (s.isNotEmpty()) s[0].uppercaseChar() + s.substring(1) else s
        }

        companion object {
            /**
             * Matches the exact lowercase value only, so "Google" or null gives null.
             */
            fun fromValue(s: String?): Channel? = when (s) {
                apple.value -> apple
                google.value -> google
                facebook.value -> facebook
                phone.value -> phone
                else -> null
            }
        }
    }

    /**
     * The codes are digits, so tokenType holds "0" or "1".
     */
    enum class TokenType(val value: String) {
        CODE("0"), TOKEN("1")
    }

    enum class OperFrom(val value: String) {
        LGN("lgn"), REG("reg"), LINK_GG("linkGG"), LINK_FB("linkFB"), LINK_APPLE("linkApple"), LINK_LINKIEE("linkLinkiee")
    }
}
