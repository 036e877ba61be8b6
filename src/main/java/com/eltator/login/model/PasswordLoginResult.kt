/*
 * Password login response. Success requires resultCode to equal SUCCESS exactly, and data may be
 * null.
 */
package com.eltator.login.model

import com.eltator.shoplineloginsdk.net.bean.response.PassResponseData

data class PasswordLoginResult(
    val resultCode: String?,
    val data: PassResponseData?
) {
    fun isSuccess() = resultCode == "SUCCESS"
}
