/*
 * Holds appid, trdid, uid and email, each of which defaults to null.
 */
package com.eltator.login.api.model

data class IsThirdBindResponse(
    val appid: String? = null,
    val trdid: String? = null,
    val uid: String? = null,
    val email: String? = null,
)
