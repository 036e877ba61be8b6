/*
 * Request body for a password reset; every field is nullable and defaults to null, so callers set
 * only the fields they need by name.
 */
package com.eltator.login.api.model

import com.eltator.shoplineloginsdk.net.bean.request.RequestHeader

data class ResetPasswordReq(
    val requestHeader: RequestHeader? = null,
    val context: String? = null,
    val sessionData: String? = null,
    val dynCode: String? = null,
    val extStr: String? = null,
    val ext: Map<String, String>? = null,
    val oauthToken: String? = null,
    val stoken: String? = null,
    val password: String? = null,
    val rsaPassword: String? = null
)
