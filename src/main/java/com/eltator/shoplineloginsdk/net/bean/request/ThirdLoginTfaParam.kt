package com.eltator.shoplineloginsdk.net.bean.request

/**
 * Resumes a third-party sign-in held for a two-factor check: the third-party account and token,
 * the risk serial number and the verification type the user passed.
 */
data class ThirdLoginTfaParam(
    val account: String,
    val channel: String,
    val token: String,
    val serialNo: String,
    val accountType: String
)
