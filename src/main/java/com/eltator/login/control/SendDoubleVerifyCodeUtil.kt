/*
 * Sends and checks a second-factor verification code through AuthCore, and both calls build the
 * same RequestHeader from the environment app id, the device id and the Android release.
 * sendVerfyCode maps the server's code to a SendVerifyCode state, posts that result to
 * resultLiveData and also returns it. When a captcha is required, it additionally starts
 * SendVerifyCodeCaptchaBlock. resultLiveData must be assigned before sendVerfyCode runs, since
 * both its success and error paths post to it; checkCode does not touch it.
 */
package com.eltator.login.control

import android.content.Context
import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.eltator.framework.common.ext.safeRunMain
import com.eltator.login.api.model.DoubleVerifyCodeResult
import com.eltator.login.api.model.VerifyCodeResult
import com.eltator.login.model.SendDoubleVerifyCodeResult
import com.eltator.login.model.SendVerifyCodeResult.SendVerifyCode
import com.eltator.shoplineloginsdk.AuthCore
import com.eltator.shoplineloginsdk.net.bean.request.ExtMap
import com.eltator.shoplineloginsdk.net.bean.request.RequestHeader
import com.eltator.shoplineloginsdk.net.bean.request.MultiVerifySendCodeReq
import com.eltator.shoplineloginsdk.net.bean.request.MultiVerifyCheckCodeReq
import com.eltator.shoplineloginsdk.net.bean.response.MultiVerifySendCodeRes
import com.eltator.shoplineloginsdk.net.bean.response.VerifyCodeResp2
import kotlin.coroutines.cancellation.CancellationException
import unnamed.DeviceTokenProvider
import unnamed.LazyValues
import unnamed.LocaleManager
import unnamed.LoginProvider
import unnamed.ServiceLocator
import unnamed.isBlankText

class SendDoubleVerifyCodeUtil {

    /**
     * Written with postValue, so sendVerfyCode can post from whatever thread the coroutine is on.
     */
    lateinit var resultLiveData: MutableLiveData<SendDoubleVerifyCodeResult?>

    suspend fun checkCode(account: String, code: String?): DoubleVerifyCodeResult {
        // A blank account or a null or blank code sends no request and falls through to the UNKNOW
        // result below.
        if (account.isBlankText().not() && code != null && code.isBlankText().not()) {
            val appId: String = AuthCore.getInstance().environment.appId
            // Without a LoginProvider the device id is an empty string, and it fills two header
            // slots.
            val loginProvider =
                ServiceLocator.get(LoginProvider::class.java)?.deviceId ?: ""
            val requestHeader = RequestHeader(
                "1", appId, "1",
                "Android",
                Build.VERSION.RELEASE, loginProvider,
                "", loginProvider, "", "", "",
                "", LazyValues.getThird(), ExtMap()
            )
            val verifyCodeReq2 = MultiVerifyCheckCodeReq(requestHeader, null, account, code)
            val res = AuthCore.getInstance().doubleCheckVerifyCode(verifyCodeReq2)

            // The literal "SUCCESS" maps straight to SUCCESS, and every other server code goes
            // through fromName.
            return DoubleVerifyCodeResult(
                if (res.code == "SUCCESS") VerifyCodeResult.VerifyCodeState.SUCCESS
                else VerifyCodeResult.VerifyCodeState.fromName(
                    res.code
                ),
                res.data as VerifyCodeResp2?
            )
        }

        return DoubleVerifyCodeResult(VerifyCodeResult.VerifyCodeState.UNKNOW)
    }

    suspend fun sendVerfyCode(
        context: Context,
        account: String,
        captcha: String?,
        business: String? = null,
    ): SendDoubleVerifyCodeResult {
        return try {
            val appId: String = AuthCore.getInstance().environment.appId
            val loginProvider =
                ServiceLocator.get(LoginProvider::class.java)?.deviceId ?: ""
            val requestHeader = RequestHeader(
                "1", appId, "1",
                "Android",
                Build.VERSION.RELEASE, loginProvider,
                "", loginProvider, "", "", "",
                "", LazyValues.getThird(), ExtMap()
            )
            val deviceToken =
                ServiceLocator.get(DeviceTokenProvider::class.java)?.getDeviceToken()
            val languageId = LocaleManager.getSavedLocale().key
            val req = MultiVerifySendCodeReq(
                requestHeader, null, account,
                deviceToken, captcha, languageId, business
            )
            val res = AuthCore.getInstance().sendDoubleCheckCode(req)
            // Three outcomes: a captcha is needed, the send succeeded, or some other code came
            // back.
            val sendDoubleCheckCodeRet: SendDoubleVerifyCodeResult = if (res.code == SendVerifyCode.NEED_CAPTCHA.code) {
                // The server requires a captcha before the code can be sent
                safeRunMain {
                    // The block gets this instance, the context, the account and the raw response,
                    // and it is started through safeRunMain. The NEED_CAPTCHA result is still
                    // built, posted and returned right after it.
                    SendVerifyCodeCaptchaBlock(this@SendDoubleVerifyCodeUtil, context, account, res).invoke()
                }
                SendDoubleVerifyCodeResult(
                    SendVerifyCode.NEED_CAPTCHA,
                    res.data as MultiVerifySendCodeRes?
                )
            } else if (res.code == SendVerifyCode.SUCCESS.code) {
                // The same success code is split by whether a captcha came in: a retry with a
                // non-null captcha yields CAPTCHA_SUCCESS, and a plain first send yields SUCCESS.
                SendDoubleVerifyCodeResult(
                    if (captcha == null) SendVerifyCode.SUCCESS else SendVerifyCode.CAPTCHA_SUCCESS,
                    res.data as MultiVerifySendCodeRes?
                )
            } else {
                // Any other server code is mapped through fromCode, with the response data kept.
                SendDoubleVerifyCodeResult(
                    SendVerifyCode.fromCode(res.code),
                    res.data as MultiVerifySendCodeRes?
                )
            }

            resultLiveData.postValue(sendDoubleCheckCodeRet)
            sendDoubleCheckCodeRet
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops normally and no UNKNOW result is
            // posted.
            if (e is CancellationException) throw e
            // Any other thrown error, including a failed request, is reported and posted as UNKNOW
            // with no data.
            val result = SendDoubleVerifyCodeResult(SendVerifyCode.UNKNOW, null)
            resultLiveData.postValue(result)
            result
        }
    }


}
