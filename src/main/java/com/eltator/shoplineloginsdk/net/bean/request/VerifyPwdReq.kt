/*
 * Request body carrying a header, uid, scene, password and optional extra string.
 */
package com.eltator.shoplineloginsdk.net.bean.request

data class VerifyPwdReq(
    val requestHeader: RequestHeader,
    val extStr: String? = null,
    val signapotp: String,
    val uid: String,
    val scene: String,
    val password: String
)
