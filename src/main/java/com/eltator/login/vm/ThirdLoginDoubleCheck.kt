/*
 * Completes a third-party login that needs multi-factor verification. It converts the result's
 * verification info and runs the verification through DoubleCheckControl. Then, inside a loading
 * coroutine on the view model, it calls the SDK's post-verification login with the returned
 * tokens. A non-null reply goes to the view model together with the original channel and the
 * isLocal flag.
 */
package com.eltator.login.vm

import android.os.Build
import androidx.fragment.app.FragmentActivity

import com.eltator.login.api.model.ThirdLoginResult
import com.eltator.login.control.DoubleCheckControl
import com.eltator.shoplineloginsdk.AuthCore
import com.eltator.shoplineloginsdk.net.bean.request.ExtMap
import com.eltator.shoplineloginsdk.net.bean.request.LoginAfterMultiVerifyReq
import com.eltator.shoplineloginsdk.net.bean.request.RequestHeader

import unnamed.LazyValues
import unnamed.LoginProvider
import unnamed.ServiceLocator

internal suspend fun thirdLoginDoubleCheck(
    result: ThirdLoginResult,
    activity: FragmentActivity,
    vm: LoginVm, isLocal: Boolean
) {
    // The flow stops silently at the first null: missing multiVerifyInfo, a null from the
    // conversion, or a null verification response. In any of these cases no request is made.
    result.multiVerifyInfo?.convertToLoginMultiVerifyInfo()
        ?.let { DoubleCheckControl.handleMultiVerify(activity, it) }?.let { resp ->
            vm.launchBiz(showLoading = true) {
                AuthCore.getInstance().run {
                    // If the provider or its device id is missing, this falls back to an empty
                    // string, which is used in both device-id positions of the header.
                    val deviceId = ServiceLocator.get(LoginProvider::class.java)?.deviceId ?: ""
                    loginAfterMultiVerify(
                        LoginAfterMultiVerifyReq(
                            RequestHeader(
                                "1",
                                environment.appId,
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
                                ExtMap(),
                            ),
                            oauthToken = resp.userData?.oauthToken,
                            stoken = resp.userData?.stoken
                        ),
                    )
                }?.run {
                    // This runs only when loginAfterMultiVerify returns non-null. The reply
                    // becomes the receiver, and isLocal and result.channel pass through unchanged.
                    vm.loginWithCombinInfo(isLocal, this, result.channel)
                }
            }
        }
}
