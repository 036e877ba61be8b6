/*
 * Holds the server time and the account's email and phone; every value is nullable.
 */
package com.eltator.shoplineloginsdk.net.bean.response

data class GetAccountBaseRsp(
    val serverTime: Long? = null,
    val userData: UserData? = null,
) {
    data class UserData(
        val email: String? = null,
        val phone: String? = null,
    )
}
