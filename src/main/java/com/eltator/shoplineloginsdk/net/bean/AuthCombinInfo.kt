/*
 * Groups a uid and credit with an optional phone, email and timestamp.
 */
package com.eltator.shoplineloginsdk.net.bean

data class AuthCombinInfo(
    val uid: String,
    val credit: String,
    val phone: String?,
    val email: String?,
    val timestamp: Long? = null
)
