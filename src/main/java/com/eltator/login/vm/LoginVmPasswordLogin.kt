/*
 * Performs password login in two modes. Remote mode passes every outcome of
 * LoginManager.passwordLogin to handleRiskResponse. Local mode branches on the error code from
 * passwordLoginLocal. A SUCCESS with usable uid and credit posts a ChangeAccountSuccess and caches
 * the account. Risk results go to handleRiskResponse, and the rest are posted as errors.
 */
package com.eltator.login.vm

import com.eltator.login.LoginManager
import com.eltator.login.api.model.ChangeAccountResult
import com.eltator.shoplineloginsdk.model.AccountType
import com.eltator.shoplineloginsdk.net.bean.response.PassResponseData
import unnamed.isRiskResponse

/**
 * 密码登录
 */
suspend fun LoginVm.passwordLogin(
    isLocal: Boolean,
    account: String,
    password: String,
    serialNo: String?,
    oauthToken: String?,
    captcha: String?,
    identityToken: String?,
    accountType: AccountType,
    areaCode: String,
    countryCode: String
) {
    if (!isLocal) {
        val result = LoginManager.getInstance().passwordLogin(
            account, password, accountType, areaCode, countryCode, serialNo, oauthToken, captcha, identityToken
        )
        // 非本地登录的结果全部交由 handleRiskResponse 处理
        handleRiskResponse(result.errorCode, result.data, account, password, accountType, areaCode, countryCode, isLocal)
        // Returning here keeps the remote result out of the local branching below.
        return
    }
    val result = LoginManager.getInstance().passwordLoginLocal(
        account, password, serialNo, oauthToken, captcha, identityToken
    )

    val errorCode = result.errorCode
    when {
        errorCode == "SUCCESS" && result.data is PassResponseData -> {
            val passResp = result.data as PassResponseData
            // Null or blank uid and credit become null, so if either one is missing the SUCCESS
            // goes to the parse-error branch.
            val uid = passResp.userData.uid.takeIf { !it.isNullOrBlank() }
            val credit = passResp.userData.credit.takeIf { !it.isNullOrBlank() }
            if (uid != null && credit != null) {
                clearPendingVerify()
                // The typed account fills its own field, and the other contact comes from extMap.
                // For example, a PHONE login takes its email from extMap["email"].
                val pn = if (accountType == AccountType.PHONE) {
                    account
                } else {
                    passResp.userData.extMap?.get("mobile")
                }
                val em = if (accountType == AccountType.EMAIL) {
                    account
                } else {
                    passResp.userData.extMap?.get("email")
                }
                postChangeAccountSuccess(
                    ChangeAccountResult.ChangeAccountSuccess(
                        timestamp = passResp.serverTime,
                        uid = uid,
                        credit = credit,
                        mobile = pn,
                        email = em,
                        account = account,
                        accountType = accountType
                    )
                )
                // The countryCode argument is stored as nickName.
                LoginManager.cacheAccount(
                    uid = uid,
                    type = accountType,
                    account = account,
                    areaCode = areaCode,
                    nickName = countryCode
                )
            } else {
                clearPendingVerify()
                postChangeAccountError("CLIENT_PARSE_RESPONSE_ERROR")
            }
        }

        errorCode == "RISK_INTERCEPT" || isRiskResponse(result) -> {
            // A null errorCode reaching this branch is passed on as an empty string.
            handleRiskResponse(errorCode ?: "", result.data, account, password, accountType, areaCode, countryCode, isLocal)
        }

        else -> {
            // Reached by any result that is neither SUCCESS with PassResponseData, nor
            // RISK_INTERCEPT, nor matched by isRiskResponse. The pending verification is not
            // cleared on this path.
            postChangeAccountError(errorCode)
        }
    }
}
