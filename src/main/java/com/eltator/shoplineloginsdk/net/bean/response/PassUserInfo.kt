package com.eltator.shoplineloginsdk.net.bean.response

/**
 * The account a password login stands for while a two-factor check is pending. All fields may be
 * null.
 */
data class PassUserInfo(
    val uid: String? = null,
    val email: String? = null,
    val phone: String? = null
)
