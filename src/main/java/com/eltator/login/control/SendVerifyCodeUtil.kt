/*
 * Sends an email or phone verification code, handles captcha challenges, and later checks the code
 * the user typed against the server. sendVerfyCode builds a request header and calls the matching
 * LoginApi endpoint. It maps the response code to a SendVerifyCodeResult, posts that to
 * resultLiveData and, on success, stores it in the shared sendResultCache keyed by account.
 * checkCode reads that cache for the stoken and account type, so it needs an earlier successful
 * send for the same account. A captcha demand opens a dialog whose callback is bound to this
 * instance, and getCaptcha re-sends with the captcha answer.
 */
package com.eltator.login.control

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.eltator.common.ui.captcha.CaptchaDialogFragment
import com.eltator.framework.common.ext.safeRunMain
import com.eltator.framework.common.ext.safeRunOn
import com.eltator.login.api.model.SendEmailCodeReq
import com.eltator.login.api.model.SendEmailCodeRsp
import com.eltator.login.api.model.VerifyCodeReq
import com.eltator.login.api.model.VerifyCodeResult
import com.eltator.login.model.SendVerifyCodeResult
import com.eltator.login.model.SendVerifyCodeResult.SendVerifyCode
import com.eltator.shoplineloginsdk.AuthCore
import com.eltator.shoplineloginsdk.model.AccountType
import com.eltator.shoplineloginsdk.net.bean.request.ExtMap
import com.eltator.shoplineloginsdk.net.bean.request.RequestHeader
import com.eltator.shoplineloginsdk.net.bean.response.BaseResponse
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import unnamed.ActivityUtils
import unnamed.ApiClientFactory
import unnamed.LoginProvider
import unnamed.DeviceTokenProvider
import unnamed.LocaleManager
import unnamed.LoginApi
import unnamed.ServiceLocator
import unnamed.isBlankText

class SendVerifyCodeUtil {
    /**
     * Must be assigned before sendVerfyCode runs. Every finished send posts here, failures
     * included, and postValue lets a background coroutine deliver the result to main-thread
     * observers.
     */
    lateinit var resultLiveData: MutableLiveData<SendVerifyCodeResult>

    suspend fun sendVerfyCode(
        ctx: Context,
        sendCodeAccount: String,
        accountType: AccountType,
        imageVCode: String?,
        trustDevicePush: String?,
    ): SendVerifyCodeResult {
        // Fallback that is returned and posted when any non-cancellation exception occurs, such as
        // a failed request. It carries no response data.
        val null_resp = SendVerifyCodeResult(SendVerifyCode.UNKNOW, accountType, null)
        return try {
            val deviceId = ServiceLocator.getService(LoginProvider::class.java)?.deviceId ?: ""
            // checkCode rebuilds the same header layout. deviceId becomes an empty string when no
            // LoginProvider is registered.
            val header = RequestHeader(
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
                LocaleManager.getSavedLocale().key,
                ExtMap()
            )
            val deviceToken = ServiceLocator.getService(DeviceTokenProvider::class.java)?.getDeviceToken()

            val request = SendEmailCodeReq(
                requestHeader = header,
                account = sendCodeAccount,
                dfpToken = deviceToken,
                captcha = imageVCode,
                language = LocaleManager.getSavedLocale().key,
                serialNo = trustDevicePush
            )

            // A new client is built on every call from the current AuthCore environment.
            val api = ApiClientFactory.build(
                2,
                AuthCore.instance.environment.baseUrl,
                AuthCore.instance.environment.appKey,
                AuthCore.instance.environment.publicKey
            ).create(LoginApi::class.java)
            // PHONE uses the mobile endpoint, and every other AccountType is sent as email.
            val resp = if (accountType == AccountType.PHONE) {
                api.sendMobileCode(request)
            } else {
                api.sendEmailCode(request)
            }

            // The NEED_CAPTCHA result returns at once. The dialog is shown on the main thread, and
            // its answer arrives later through a new send.
            val result = if (resp.code == SendVerifyCode.NEED_CAPTCHA.code) {
                safeRunMain {
                    showCaptchaDialog(ctx, sendCodeAccount, accountType, resp)
                }
                SendVerifyCodeResult(SendVerifyCode.NEED_CAPTCHA, accountType, resp.data)
            } else if (resp.code == SendVerifyCode.SUCCESS.code) {
                // A non-null imageVCode means this send answered a captcha, so success is reported
                // as CAPTCHA_SUCCESS.
                val successResult = if (imageVCode == null) {
                    SendVerifyCodeResult(SendVerifyCode.SUCCESS, accountType, resp.data)
                } else {
                    SendVerifyCodeResult(SendVerifyCode.CAPTCHA_SUCCESS, accountType, resp.data)
                }
                // Only successes are cached. A later success for the same account replaces the
                // earlier entry, so checkCode uses the newest stoken.
                sendResultCache[sendCodeAccount] = successResult
                successResult
            } else {
                SendVerifyCodeResult(SendVerifyCode.fromCode(resp.code), accountType, resp.data)
            }
            resultLiveData.postValue(result)
            result
        } catch (e: Throwable) {
            // Cancellation is rethrown so it propagates instead of being posted as an UNKNOW
            // result.
            if (e is CancellationException) throw e
            resultLiveData.postValue(null_resp)
            null_resp
        }
    }

    /**
     * 验证验证码
     */
    suspend fun checkCode(sendCodeAccount: String, code: String?): VerifyCodeResult {
        val sendResult = sendResultCache[sendCodeAccount]
        val data = sendResult?.rsp?.userData

        // Returns UNKNOW before any network call when there was no cached success for this
        // account, it has no user data, its stoken is blank, or the code is null or blank.
        if (sendResult == null || data == null)
            return VerifyCodeResult(code = VerifyCodeResult.VerifyCodeState.UNKNOW)

        if (data.stoken.isNullOrBlank()) {
            return VerifyCodeResult(VerifyCodeResult.VerifyCodeState.UNKNOW)
        }
        if (null == code || code.isBlank())
            return VerifyCodeResult(VerifyCodeResult.VerifyCodeState.UNKNOW)

        val deviceId = ServiceLocator.getService(LoginProvider::class.java)?.deviceId ?: ""
        val header = RequestHeader(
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
            LocaleManager.getSavedLocale().key,
            ExtMap()
        )
        val stoken = data.stoken
        val deviceToken = ServiceLocator.getService(DeviceTokenProvider::class.java)?.getDeviceToken()

        val request = VerifyCodeReq(
            requestHeader = header,
            stoken = stoken,
            verifycode = code,
            dfpToken = deviceToken
        )

        val api = ApiClientFactory.build(
            2,
            AuthCore.instance.environment.baseUrl,
            AuthCore.instance.environment.appKey,
            AuthCore.instance.environment.publicKey
        ).create(LoginApi::class.java)
        // The test is the reverse of the one in sendVerfyCode. Here EMAIL selects the email
        // endpoint, and every other type, PHONE included, uses the mobile one.
        val resp = if (sendResult.accountType == AccountType.EMAIL) {
            api.verifyEmailCode(request)
        } else {
            api.verifyMobileCode(request)
        }

        // Only the literal SUCCESS code returns resp.data. Any other code is mapped by name and
        // returned without data.
        return if (resp.code == "SUCCESS") {
            VerifyCodeResult(VerifyCodeResult.VerifyCodeState.SUCCESS, resp.data)
        } else {
            VerifyCodeResult(VerifyCodeResult.VerifyCodeState.fromName(resp.code))
        }
    }

    companion object {
        /**
         * Shared by all instances, so a code sent through one instance can be checked through
         * another.
         */
        @JvmField
        val sendResultCache = HashMap<String, SendVerifyCodeResult>()
    }


    suspend fun getCaptcha(
        context: Context,
        account: String,
        accountType: AccountType,
        captchaData: String,
        emailCodeSendRsp: SendEmailCodeRsp
    ) {
        // Re-sends with the captcha answer as imageVCode and the earlier serialNo as
        // trustDevicePush. A success therefore comes back as CAPTCHA_SUCCESS.
        safeRunOn(EmptyCoroutineContext) {
            sendVerfyCode(context, account, accountType, captchaData, emailCodeSendRsp.serialNo)
        }
    }

    // Shows the captcha dialog when the server response asks for one.
    private suspend fun showCaptchaDialog(
        context: Context?,
        account: String?,
        accountType: AccountType?,
        response: BaseResponse<SendEmailCodeRsp>,
    ) {
        // Does nothing when the context resolves to no activity, the activity is destroyed, or the
        // response lacks data or a non-blank hitPunish.
        val activity = context?.let { ActivityUtils.getActivity(it) } ?: return
        if (activity.isDestroyed) {
            return
        }
        val sendCodeRsp = response.data ?: return
        val captchaType = sendCodeRsp.hitPunish ?: return
        if (captchaType.isBlankText()) {
            return
        }

        val serialNo = sendCodeRsp.serialNo
        // hitPunish becomes the captchaType argument, and serialNo is added only when it is
        // present.
        val dialog = CaptchaDialogFragment().apply {
            captchaCallback = { EmailCodeSendCallback(this@SendVerifyCodeUtil, context, account, accountType, sendCodeRsp).invoke(it) }
            val bundle = Bundle().apply {
                putString("captchaType", captchaType)
                if (serialNo != null) {
                    putString("serialNo", serialNo)
                }
                putString("captchaScene", "BAFgtPwdSM")
            }
            arguments = bundle
        }
        dialog.showFromContext(activity)
    }
}
