/*
 * Runs the multi-verify step for a password login. Only when that step returns a response does it
 * finish the login through the view model, using the stored account details and the tokens from
 * the response.
 */
package com.eltator.login.vm

import androidx.fragment.app.FragmentActivity

import com.eltator.login.control.DoubleCheckControl
import com.eltator.login.model.DoubleCheckInfo

internal suspend fun passwordLoginDoubleCheck(
    activity: FragmentActivity,
    doubleCheckInfo: DoubleCheckInfo,
    vm: LoginVm
) {
    val multiVerifyResp =
        DoubleCheckControl.handleMultiVerify(activity, doubleCheckInfo.multiVerifyInfo)
    // A null verification response ends the flow here, and no login request follows.
    multiVerifyResp?.run {
        val account = doubleCheckInfo.account
        val password = doubleCheckInfo.password
        val accountType = doubleCheckInfo.accountType
        val areaCode = doubleCheckInfo.areaCode
        val countryCode = doubleCheckInfo.countryCode
        val isLocal = doubleCheckInfo.isLocal
        vm.loginAfterDoubleCheck(
            account, accountType, areaCode, countryCode, isLocal,
            userData?.oauthToken, userData?.stoken
        )
    }
}
