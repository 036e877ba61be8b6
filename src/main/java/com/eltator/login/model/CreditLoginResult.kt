/*
 * Credit login response. isSuccess holds only when result equals SUCCESS, so null fails.
 */
package com.eltator.login.model

data class CreditLoginResult(
    val result: String?,
    var uid: String = "",
    var credit: String = "",
    var phone: String = "",
    var email: String = "",
    var serverTime: Long = 0L
) {
    fun isSuccess() = result == "SUCCESS"
}
