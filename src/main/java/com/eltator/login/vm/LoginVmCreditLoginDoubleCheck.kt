/*
 * Runs only when the error data carries multiVerifyInfo and the verification returns a response.
 * It then calls loginAfterVerify inside launchBiz with loading shown, and otherwise does nothing.
 */
package com.eltator.login.vm

import androidx.fragment.app.FragmentActivity
import com.eltator.login.api.model.CreditLoginErrorData
import com.eltator.login.control.DoubleCheckControl

/**
 * 多重校验通过后用校验结果登录
 */
suspend fun LoginVm.creditLoginDoubleCheck(doubleCheckInfo: CreditLoginErrorData, context: FragmentActivity) =
    doubleCheckInfo.errorData?.userData?.multiVerifyInfo?.let {
        DoubleCheckControl.handleMultiVerify(context, it)?.let { resp ->
            launchBiz(showLoading = true) { loginAfterVerify(resp) }
        }
    }
