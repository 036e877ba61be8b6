package com.eltator.shoplineloginsdk.net.bean.request

import android.content.Context

/**
 * The parameters of a password login sent through AuthCore.localBiometricsLogin. isLocal logins
 * only check the account (as when adding an account) and record no session.
 */
data class LoginParam(
    val loginType: String,
    val account: String,
    val password: String,
    val processToken: String,
    val info: String?,
    val serialNo: String?,
    val tfaToken: String?,
    val isLocal: Boolean,
    val packageName: String
) {
    companion object {
        @JvmStatic
        fun buildBiometricsLoginParam(
            loginType: String,
            account: String,
            password: String,
            processToken: String,
            info: String?,
            serialNo: String?,
            tfaToken: String?,
            context: Context,
            isLocal: Boolean
        ): LoginParam = LoginParam(
            loginType, account, password, processToken, info, serialNo, tfaToken, isLocal,
            context.packageName
        )
    }
}
