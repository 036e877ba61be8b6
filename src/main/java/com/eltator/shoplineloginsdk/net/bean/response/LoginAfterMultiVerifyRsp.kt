/*
 * Carries the server time and user data returned once multi-account verification succeeds.
 */
package com.eltator.shoplineloginsdk.net.bean.response

//验证多个账号，业务成功后的返回数据
data class LoginAfterMultiVerifyRsp(
    val serverTime: Long? = null,
    val userData: PassResponseUserData2? = null,
) {
    fun checkParam(): Boolean {
        // A missing serverTime counts as 0, so this check fails.
        return (serverTime ?: 0) > 0 &&
                !userData?.uid.isNullOrBlank() &&
                !userData?.credit.isNullOrBlank()
    }
}
