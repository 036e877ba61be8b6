/*
 * Holds a verify response with optional user tokens and a string, each defaulting to null.
 */
package com.eltator.shoplineloginsdk.net.bean.response

import java.io.Serializable

data class VerifyRes(
    val userData: UserData? = null,
    val extJsStr: String? = null,
) {
    /**
     * Unlike the outer VerifyRes, this token holder implements Serializable.
     */
    data class UserData(
        val stoken: String? = null,
        val oauthToken: String? = null,
    ): Serializable
}
