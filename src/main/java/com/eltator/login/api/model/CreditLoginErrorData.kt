package com.eltator.login.api.model

import com.eltator.shoplineloginsdk.net.bean.response.CreditResponseData

import java.io.Serializable

/**
 * 当credit登录时返回内容如果有Error，则把相关字段统一返回
 */
data class CreditLoginErrorData(
    val uid: String,
    val credit: String,
    /** 可能为NEED_MULTI_VERIFY*/
    val errorCode:String? = null,
    /** 错误时登录返回数据体 */
    val errorData : CreditResponseData? = null,
    /** How the held sign-in was made (PASSWORD...). */
    val flag: String? = null,
    val countryCode: String? = null,
    val phone: String? = null,
    val areaCode: String? = null,
    /** The AccountType name of the account. */
    val accountType: String? = null,
    /** The credit with which the sign-in is resumed. */
    val token: String? = null
) : Serializable {
    /**
     * True only when the code is NEED_MULTI_VERIFY and multi-verify info is present. Either
     * condition alone returns false.
     */
    fun needUiCheck(): Boolean {
        if (errorCode == "NEED_MULTI_VERIFY") {
            if (errorData?.userData?.multiVerifyInfo != null) {
                return true
            }
        }
        return false
    }
}
