/*
 * Completes a login after multi-verification by sending the verified oauthToken and stoken to
 * AuthCore with an Android request header. A non-null reply is passed to
 * LoginManager.successLogin. A null reply logs out and reports REMOTE_ERROR.
 */
package com.eltator.login.vm

import android.os.Build
import com.eltator.login.LoginManager
import com.eltator.shoplineloginsdk.AuthCore
import com.eltator.shoplineloginsdk.net.bean.request.ExtMap
import com.eltator.shoplineloginsdk.net.bean.request.LoginAfterMultiVerifyReq
import com.eltator.shoplineloginsdk.net.bean.request.RequestHeader
import com.eltator.shoplineloginsdk.net.bean.response.VerifyCodeResp2
import unnamed.LazyValues
import unnamed.LoginProvider
import unnamed.ServiceLocator

internal suspend fun LoginVm.loginAfterVerify(
    vcResp: VerifyCodeResp2
) {
    // Without a LoginProvider, the device id is empty, and the same value fills two header fields.
    val deviceId = ServiceLocator.get(LoginProvider::class.java)?.deviceId ?: ""
    val r = AuthCore.instance.loginAfterMultiVerify(
        LoginAfterMultiVerifyReq(
            requestHeader = RequestHeader(
                "1",
                AuthCore.instance.environment.appId,
                "1",
                "Android",
                Build.VERSION.RELEASE,
                deviceId,
                "",
                deviceId,
                "",
                "",
                "",
                "",
                LazyValues.getThird(),
                ExtMap()
            ),
            oauthToken = vcResp.userData?.oauthToken,
            stoken = vcResp.userData?.stoken,
        )
    )
    // Server time is passed as 0 here. A null reply clears the session before the error is
    // reported.
    if (null != r) {
        LoginManager.instance.successLogin(0L, r.uid, r.credit, r.phone, r.email)
    } else {
        LoginManager.instance.logout()
        LoginManager.instance.handleError("REMOTE_ERROR", null)
    }
}
