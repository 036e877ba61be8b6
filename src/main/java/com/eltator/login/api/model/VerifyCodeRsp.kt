/*
 * Mutable account details from a verification response, with a nested, read-only pair of tokens.
 */
package com.eltator.login.api.model

data class VerifyCodeRsp(
    var userData: UserData? = null,
    var accountName: String? = null,
    var areaCode: String? = null,
    var countryCode: String? = null
) {
    data class UserData(
        val oauthToken:String?=null,
        val stoken:String?=null
    )
}
