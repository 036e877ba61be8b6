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
    val errorData : CreditResponseData? = null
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
