/*
 * Runs the login screen's network flows: password, phone or email credit login, Facebook and
 * Google third-party login, multi-verify follow-ups and logoff checks. Each server answer becomes
 * either a value on one of the LiveData fields or a call into LoginManager.handleLoginResult.
 * Password attempts go through AuthCore.localBiometricsLogin and are sorted by result code.
 * Risk-control answers are reshaped by handleRiskResponse into captcha, double-check,
 * fallback-message or pending two-factor state. A pending two-factor credential is held both in
 * the private pendingVerify field and in pendingVerifyLive. continuePendingLogin resumes that
 * login only when the serial number handed back matches the stored one.
 */
package com.eltator.login.vm

import android.os.Build
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.eltator.common.base.BaseBizVM
import unnamed.LazyValues
import com.eltator.framework.common.ext.CommonExt
import com.eltator.login.LoginManager
import com.eltator.login.api.model.ChangeAccountResult
import com.eltator.login.api.model.CreditLoginErrorData
import com.eltator.login.api.model.ThirdLoginParam
import com.eltator.login.api.model.ThirdLoginResult
import com.eltator.login.model.DoubleCheckInfo
import unnamed.LoginProvider
import com.eltator.login.model.LoginRiskBusinessTag
import com.eltator.login.model.LoginRiskFallbackReason
import com.eltator.shoplineloginsdk.AuthCore
import com.eltator.shoplineloginsdk.MmkvAuth
import com.eltator.shoplineloginsdk.net.bean.request.EmailLoginParam
import com.eltator.shoplineloginsdk.net.bean.request.LoginParam
import com.eltator.shoplineloginsdk.net.bean.request.PhoneLoginParam
import com.eltator.shoplineloginsdk.net.bean.request.ThirdLoginTfaParam
import com.eltator.shoplineloginsdk.model.AccountType
import com.eltator.shoplineloginsdk.net.ErrorCode
import com.eltator.shoplineloginsdk.net.bean.AuthCombinInfo
import com.eltator.shoplineloginsdk.net.bean.request.ExtMap
import com.eltator.shoplineloginsdk.net.bean.request.LoginAfterMultiVerifyReq
import com.eltator.shoplineloginsdk.net.bean.request.RequestHeader
import com.eltator.shoplineloginsdk.net.bean.response.PassResponseData
import com.eltator.shopmanage.api.model.CheckShopResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.withContext
import unnamed.AppInfoHelper
import unnamed.CaptchaInfo
import unnamed.LoginCredential
import unnamed.LoginError
import unnamed.RiskFallbackResult
import unnamed.ServiceLocator
import java.util.Locale

/**
 * Work is started through launchBiz, some of it with a loading indicator. The suspend functions
 * here (sendThirdLoginRequest, checkNeedNotify, loginAfterDoubleCheck) must be called from a
 * coroutine the caller supplies.
 */
class LoginVm : BaseBizVM() {
    /**
     * Written with setValue, which LiveData only accepts on the main thread. Code that calls
     * sendThirdLoginRequest or sendThirdTfaVerify must therefore reach this write on the main
     * thread.
     */
    internal val thirdLoginResult = MutableLiveData<ThirdLoginResult>()
    /**
     * Carries "SUCCESS" plus a payload on success, or the error text with a null payload on
     * failure; observers tell the two apart by the payload.
     */
    internal val changeAccountResult = MutableLiveData<ChangeAccountResult>()
    /**
     * Posted by the NEED_MULTI_VERIFY branch of handleRiskResponse together with the typed
     * credentials, so passwordLoginDoubleCheck can replay them without asking again.
     */
    internal val doubleCheckInfo = MutableLiveData<DoubleCheckInfo>()
    /**
     * Posted for both NEED_CAPTCHA and NEED_RC_IDENTITY_VERIFY; the second case is marked by
     * hitPunish set to "authn".
     */
    internal val captchaInfo = MutableLiveData<CaptchaInfo>()
    @JvmField
    val pendingVerifyLive = MutableLiveData<LoginCredential?>()
    /**
     * Same MutableLiveData instance as pendingVerifyLive under a second name, so a write through
     * either name is seen by observers of both.
     */
    internal val pendingVerifyData = pendingVerifyLive
    internal val checkShopResult = MutableLiveData<CheckShopResult>()
    /**
     * Exposed directly to Java, like pendingVerifyLive; riskFallbackData below is the same
     * instance.
     */
    @JvmField
    val riskFallbackLive = MutableLiveData<RiskFallbackResult>()
    internal val riskFallbackData = riskFallbackLive
    /**
     * User-facing text such as error messages. It is posted with postValue, so it can be set from
     * any thread.
     */
    internal val messageLive = MutableLiveData<String>()
    /**
     * Credential saved when the server demands two-factor verification; continuePendingLogin uses
     * it to resume. It must be kept in step with pendingVerifyLive, which is why the code that
     * clears it also nulls the LiveData.
     */
    private var pendingVerify: LoginCredential? = null

    /**
     * A null message becomes an empty string, so observers never receive a null text. Uses
     * setValue, so it must be called on the main thread.
     */
    internal fun postChangeAccountError(message: String?) {
        changeAccountResult.value = ChangeAccountResult(message ?: "", null)
    }

    /**
     * The literal "SUCCESS" is the message observers check for this outcome.
     */
    internal fun postChangeAccountSuccess(result: ChangeAccountResult.ChangeAccountSuccess) {
        changeAccountResult.value = ChangeAccountResult("SUCCESS", result)
    }

    /**
     * Turns a risk-control answer into UI state. The typed credentials are copied into each
     * payload so a follow-up screen can resend the login. data must be a PassResponseData; any
     * other value makes every branch except RISK_INTERCEPT do nothing.
     */
    internal fun handleRiskResponse(
        errorCode: String,
        data: Any?,
        account: String,
        password: String,
        accountType: AccountType,
        areaCode: String?,
        countryCode: String?,
        isLocal: Boolean
    ) {
        // Only the five listed strings are handled; any other errorCode passes through with no
        // effect.
        when (errorCode) {
            "RISK_INTERCEPT" -> {
                // A failed cast or missing risk result gives null tags, which lands in the EMPTY
                // fallback below.
                val riskData = (data as? PassResponseData)?.failResultFromRisk
                val businessTags = riskData?.hitBusinessTags
                // Example: tags null or [] give EMPTY. Tags ["a", "b"] give MULTIPLE. Exactly one
                // tag goes on to the lookup.
                val risk = if (businessTags.isNullOrEmpty()) {
                    RiskFallbackResult(
                        "common.risk.intercept.fallback",
                        fallbackReason = LoginRiskFallbackReason.EMPTY
                    )
                } else if (businessTags.size != 1) {
                    // Two or more tags are never matched individually; they always yield the
                    // generic fallback key.
                    RiskFallbackResult(
                        "common.risk.intercept.fallback",
                        fallbackReason = LoginRiskFallbackReason.MULTIPLE
                    )
                } else {
                    // A blank single tag counts as UNKNOWN. Otherwise the tag is trimmed and
                    // compared case-insensitively to each LoginRiskBusinessTag.value, so " Foo "
                    // matches a value "foo". A match uses that tag's messageKey and
                    // shouldChangePassword; no match counts as UNKNOWN.
                    businessTags.firstOrNull()?.takeIf { it.isNotBlank() }?.let { tagValue ->
                        LoginRiskBusinessTag.values().firstOrNull { it.value.equals(
                            tagValue.trim(), true
                        ) }?.let { tag ->
                            RiskFallbackResult(tag.messageKey, tag.shouldChangePassword)
                        } ?: RiskFallbackResult(
                            "common.risk.intercept.fallback",
                            fallbackReason = LoginRiskFallbackReason.UNKNOWN
                        )
                    } ?: RiskFallbackResult(
                        "common.risk.intercept.fallback",
                        fallbackReason = LoginRiskFallbackReason.UNKNOWN
                    )
                }
                // postValue is used here, so this branch can run off the main thread.
                riskFallbackLive.postValue(risk)
            }

            "NEED_RC_TWOFA_VERIFY" -> {
                (data as? PassResponseData)?.apply {
                    // A blank serial number is treated the same as a missing one.
                    val serialNo = failResultFromRisk?.serialNo?.takeIf { it.isNotBlank() }
                    if (serialNo == null) {
                        // Any earlier pending credential is dropped. The return that follows
                        // leaves handleRiskResponse itself, because apply is inline.
                        clearPendingVerify()
                        return
                    }
                    // The serial number is stored with the credential so continuePendingLogin can
                    // check that the verification it resumes belongs to this attempt.
                    pendingVerify = LoginCredential.PasswordCredential(
                        account,
                        password,
                        accountType,
                        areaCode,
                        countryCode,
                        isLocal,
                        serialNo
                    )
                    // setValue rather than postValue, so this branch must run on the main thread.
                    pendingVerifyLive.value = pendingVerify
                }
            }

            "NEED_CAPTCHA" -> {
                (data as? PassResponseData)?.apply {
                    // Without a risk result nothing is posted and the captcha screen is not
                    // triggered.
                    val failResult = failResultFromRisk
                    failResult?.let {
                        val captcha = CaptchaInfo(
                            account,
                            password,
                            accountType,
                            areaCode,
                            countryCode,
                            isLocal,
                            it
                        )
                        captchaInfo.postValue(captcha)
                    }
                }
            }

            "NEED_MULTI_VERIFY" -> {
                (data as? PassResponseData)?.apply {
                    // The multi-verify data comes from userData, not from the risk result used by
                    // the other branches.
                    val multiVerifyInfo = userData.multiVerifyInfo
                    multiVerifyInfo?.let {
                        doubleCheckInfo.postValue(
                            DoubleCheckInfo(
                                account,
                                password,
                                accountType,
                                areaCode,
                                countryCode,
                                isLocal,
                                multiVerifyInfo
                            )
                        )
                    }
                }
            }

            "NEED_RC_IDENTITY_VERIFY" -> {
                (data as? PassResponseData)?.apply {
                    val failResult = failResultFromRisk
                    failResult?.let {
                        // Sets hitPunish to "authn" on the risk result before wrapping it. This is
                        // the only difference from the NEED_CAPTCHA branch.
                        it.hitPunish = "authn"
                        val captcha = CaptchaInfo(
                            account,
                            password,
                            accountType,
                            areaCode,
                            countryCode,
                            isLocal,
                            it
                        )
                        captchaInfo.postValue(captcha)
                    }
                }
            }
        }
    }

    /**
     * 密码登录  - Password Login
     * */
    fun passwordLogin(
        account: String,
        password: String,
        accountType: AccountType,
        areaCode: String?,
        countryCode: String?,
        isLocal: Boolean,
        serialNo: String? = null,
        info: String? = null,
        processToken: String? = null,
        tfaToken: String? = null
    ) {
        launchBiz(loading = true) {
            loadingShow(false)
            // The login type comes from MmkvAuth storage, not from accountType. A null
            // processToken is sent as an empty string; info, serialNo and tfaToken are passed as
            // given.
            val dataRsp = AuthCore.getInstance()
                .localBiometricsLogin(
                    LoginParam.buildBiometricsLoginParam(
                        MmkvAuth.getLoginType(),
                        account,
                        password,
                        processToken ?: "",
                        info,
                        serialNo,
                        tfaToken,
                        appContext(),
                        isLocal
                    )
                )
            // With no response at all the caller is told REMOTE_ERROR, and return@launchBiz skips
            // the code sorting below.
            if (dataRsp == null) {
                launchBiz {
                    LoginManager.getInstance().handleLoginResult(
                        LoginError("REMOTE_ERROR"),
                        accountType, account, areaCode, countryCode
                    )
                }
                return@launchBiz
            }
            // Result codes are compared case-insensitively against the ErrorCode constants in the
            // order written; the first match wins. Anything unmatched is handled by
            // LoginError.handleLoginResult at the end.
            val resultCode = dataRsp.code
            val loginResponse = dataRsp.data
            val uid = loginResponse?.userData?.uid
            if (ErrorCode.CEE.equals(resultCode, true)) {
                // CEE counts as a passed second factor only with user info and a non-blank stoken.
                // Otherwise the caller gets REMOTE_ERROR.
                if (loginResponse?.userData?.uinfo != null && loginResponse.userData.stoken.isNotBlank()) {
                    launchBiz {
                        LoginManager.getInstance().handleLoginResult(
                            LoginError.TWOFAPassed(
                                result = dataRsp,
                                uid = loginResponse.userData.uinfo.uid,
                                email = loginResponse.userData.uinfo.email,
                                phone = loginResponse.userData.uinfo.phone,
                                stoken = loginResponse.userData.stoken,
                                isNeedUpdatePassword = loginResponse.checkPword,
                            ),
                            accountType, account, areaCode, countryCode
                        )
                    }
                    // Ends the block early; the REMOTE_ERROR branch has no return because nothing
                    // follows the if chain.
                    return@launchBiz
                } else {
                    launchBiz {
                        LoginManager.getInstance().handleLoginResult(
                            LoginError("REMOTE_ERROR"),
                            accountType, account, areaCode, countryCode
                        )
                    }
                }
            } else if (ErrorCode.CECC.equals(resultCode, true)) {
                launchBiz {
                    LoginManager.getInstance().handleLoginResult(
                        LoginError.DoubleChecking(result = dataRsp),
                        accountType, account, areaCode, countryCode
                    )
                }
            } else if (ErrorCode.CEA.equals(resultCode, true)) {
                // Passes ErrorCode.CEA as the code; handleRiskResponse reacts only to the strings
                // in its own when. Either way, CactchaNeeded is sent to LoginManager with 0 and a
                // uid that may be null.
                if (loginResponse != null) {
                    handleRiskResponse(
                        ErrorCode.CEA,
                        loginResponse,
                        account,
                        password,
                        accountType,
                        areaCode,
                        countryCode,
                        isLocal
                    )
                }
                launchBiz {
                    LoginManager.getInstance().handleLoginResult(
                        LoginError.CactchaNeeded(result = dataRsp, 0, uid),
                        accountType, account, areaCode, countryCode
                    )
                }
            } else if (ErrorCode.CEB.equals(resultCode, true)) {
                launchBiz {
                    LoginManager.getInstance().handleLoginResult(
                        LoginError.ErrorCodeB(result = dataRsp),
                        accountType, account, areaCode, countryCode
                    )
                }
            } else if (ErrorCode.CEC.equals(resultCode, true)) {
                launchBiz {
                    LoginManager.getInstance().handleLoginResult(
                        LoginError.TWOFAChecking(dataRsp),
                        accountType, account, areaCode, countryCode
                    )
                }
            } else if (ErrorCode.CED.equals(resultCode, true)) {
                launchBiz {
                    LoginManager.getInstance().handleLoginResult(
                        LoginError.AccountLockByWeb(result = dataRsp, null),
                        accountType, account, areaCode, countryCode
                    )
                }
            } else if (ErrorCode.RISK_INTERCEPT.equals(resultCode, true)) {
                // RISK_INTERCEPT triggers two things: the fallback message on riskFallbackLive
                // through handleRiskResponse, and a RiskIntercept result to LoginManager.
                if (loginResponse != null) {
                    handleRiskResponse(
                        ErrorCode.RISK_INTERCEPT,
                        loginResponse,
                        account,
                        password,
                        accountType,
                        areaCode,
                        countryCode,
                        isLocal
                    )
                }
                launchBiz {
                    LoginManager.getInstance().handleLoginResult(
                        LoginError.RiskIntercept(dataRsp),
                        accountType, account, areaCode, countryCode
                    )
                }
            } else if (ErrorCode.CED_01.equals(resultCode, true)) {
                // The risk banner text is passed along with the TooManyFail result.
                val response = dataRsp.data
                // 取出风控的banner文案
                launchBiz {
                    // The pending credential is kept only if it is a password credential for this
                    // same account. A third-party credential or null counts as a mismatch: pending
                    // "a@x" with a login for "b@x" is cleared, pending "a@x" with "a@x" is kept.
                    if ((pendingVerify as? LoginCredential.PasswordCredential)?.account != account) {
                        clearPendingVerify()
                    }
                    LoginManager.getInstance().handleLoginResult(
                        LoginError.TooManyFail(
                            result = dataRsp,
                            userToken = processToken ?: "",
                            banner = response?.failResultFromRisk?.banner
                        ),
                        accountType, account, areaCode, countryCode
                    )
                }
            } else if (ErrorCode.CED_02.equals(resultCode, true)) {
                // The server time and password key from the answer are forwarded to
                // PasswordIncorrect. Here the pending-credential check runs before launching, not
                // inside the launched block as in the CED_01 branch.
                val currentServerTime = loginResponse?.userData?.currentServerTime
                val passwordKey = loginResponse?.userData?.passwordKey
                if ((pendingVerify as? LoginCredential.PasswordCredential)?.account != account) {
                    clearPendingVerify()
                }
                launchBiz {

                    LoginManager.getInstance().handleLoginResult(
                        LoginError.PasswordIncorrect(
                            result = dataRsp,
                            currentServerTime = currentServerTime,
                            passwordKey = passwordKey
                        ),
                        accountType, account, areaCode, countryCode
                    )
                }
            } else if (ErrorCode.RISK_RULE_MANUAL_AUTH.equals(resultCode, true)) {
                // Handled exactly like CED_01: banner text, the same pending-credential check and
                // TooManyFail.
                val response = dataRsp.data
                // 取出风控的banner文案
                launchBiz {
                    if ((pendingVerify as? LoginCredential.PasswordCredential)?.account != account) {
                        clearPendingVerify()
                    }
                    LoginManager.getInstance().handleLoginResult(
                        LoginError.TooManyFail(
                            result = dataRsp,
                            userToken = processToken ?: "",
                            banner = response?.failResultFromRisk?.banner
                        ),
                        accountType, account, areaCode, countryCode
                    )
                }
            } else {
                launchBiz {
                    // Any other code (SUCCESS, PWD_ERR, USER_DOES_NOT_EXIST...) goes on as the
                    // response gave it.
                    LoginManager.getInstance().handleLoginResult(
                        LoginError.handleLoginResult(dataRsp),
                        accountType, account, areaCode, countryCode
                    )
                }
            }
        }
    }

    /**
     * 更新密码提醒日期
     * */
    fun updateNotifyPasswordDate(day: String) {
        // Runs on GlobalScope through CommonExt, so it is not tied to this view model and can
        // finish after the screen is gone. runCatching discards any failure, and the result is not
        // used.
        CommonExt.launchCoroutine(GlobalScope) {
            runCatching {
                AuthCore.getInstance().updateNotifyPasswordDate(day)
            }
        }
    }

    /**
     * Replays the stored login through LoginManager.doubleCheckLogin, passing the fields and the
     * whole DoubleCheckInfo.
     */
    fun passwordLoginDoubleCheck(activity: FragmentActivity, doubleCheckInfo: DoubleCheckInfo) {
        launchBiz {
            LoginManager.getInstance().doubleCheckLogin(
                activity,
                doubleCheckInfo.account,
                doubleCheckInfo.password,
                doubleCheckInfo.accountType,
                doubleCheckInfo.areaCode,
                doubleCheckInfo.countryCode,
                doubleCheckInfo.isLocal,
                doubleCheckInfo
            )
        }
    }

    /**
     * Posts the localized "verification.failed" text. When needFinishTop is set, it also asks a
     * registered LoginProvider to finish the top screen; with no provider registered, the safe
     * call does nothing.
     */
    fun thirdLoginDoubleCheck(
        activity: FragmentActivity,
        doubleCheckInfo: ThirdLoginResult,
        needFinishTop: Boolean
    ) {
        launchBiz {
            messageLive.postValue(getString("verification.failed"))
            if (needFinishTop) {
                ServiceLocator.get(LoginProvider::class.java)?.finishTopSafe()
            }
        }
    }

    /**
     * 第三方登录返回登录结果
     * */
    suspend fun sendThirdLoginRequest(param: ThirdLoginParam) {
        // A null response leaves code null, so no comparison below matches and the final else
        // posts UNKNOW.
        val dataRsp = LoginManager.getInstance().thirdLogin(param)
        val third = thirdLoginResult
        val data = dataRsp?.data
        val code = dataRsp?.code
        // On "success" with null data, or with a processCode other than "0" to "3", nothing is
        // posted.
        if ("success".equals(code, true)) {
            if (data != null) {
                // Example: processCode "0" posts SUCCESS with credit, serverTime and uid. "1"
                // posts NEED_BIND with the channel and email. "2" or "3" post NEED_REGIST with the
                // stoken and bind token needed for sign-up.
                when (data.processCode) {
                    "0" -> {
                        third.value = ThirdLoginResult(
                            param,
                            ThirdLoginResult.ResultCode.SUCCESS,
                            credit = data.userData?.credit,
                            serverTime = data.serverTime,
                            uid = data.userData?.uid
                        )
                    }

                    "1" -> {
                        third.value = ThirdLoginResult(
                            param,
                            ThirdLoginResult.ResultCode.NEED_BIND,
                            ThirdLoginParam.Channel.fromValue(param.channel),
                            email = data.userData?.uinfo?.email,
                        )
                    }

                    "2", "3" -> {
                        // userData is read with !!, so this branch requires user data in the
                        // response.
                        third.value = ThirdLoginResult(
                            param,
                            ThirdLoginResult.ResultCode.NEED_REGIST,
                            ThirdLoginParam.Channel.fromValue(param.channel),
                            stoken = data.userData!!.stoken,
                            bindtoken = data.userData!!.bindToken,
                            email = data.userData!!.uinfo?.email,
                        )
                    }
                }
            }
        } else if ("CLIENT_NETWORK_ERROR".equals(code, true)) {
            // Returns with nothing posted, so thirdLoginResult keeps whatever value it had before.
            return
        } else if ("RISK_INTERCEPT".equals(code, true)) {
            third.value = ThirdLoginResult(
                param,
                ThirdLoginResult.ResultCode.RISK_INTERCEPT,
                ThirdLoginParam.Channel.fromValue(param.channel)
            )
        } else if ("NEED_RC_TWOFA_VERIFY".equals(code, true)) {//二次验证
            // A null or blank serial number clears any pending credential. Otherwise a copy of
            // param carrying the response stoken is saved, and the original param is left
            // unchanged.
            val serialNo = data?.failResultFromRisk?.serialNo
            if (serialNo.isNullOrBlank()) {
                clearPendingVerify()
            } else {
                val thirdCredential = LoginCredential.ThirdCredential(
                    param.copy(stoken = data?.stoken),
                    serialNo
                )
                pendingVerify = thirdCredential
                // The two-factor demand reaches the view only through pendingVerifyLive;
                // thirdLoginResult is not set in this branch.
                pendingVerifyLive.value = thirdCredential
            }
        } else if ("NEED_CAPTCHA".equals(code, true)) {//需要验证码
            // The stoken, hitPunish and serial number are carried so the view can send them back
            // through sendVerify with the captcha.
            third.value = ThirdLoginResult(
                param,
                ThirdLoginResult.ResultCode.RISK_NEED_CAPTCHA,
                ThirdLoginParam.Channel.fromValue(param.channel),
                stoken = data?.stoken,
                hitPunish = data?.failResultFromRisk?.hitPunish,
                serialNo = data?.failResultFromRisk?.serialNo
            )
        } else if ("NEED_MULTI_VERIFY".equals(code, true)) {
            // The multi-verify data is read from userData, as in the password flow.
            third.value = ThirdLoginResult(
                param,
                ThirdLoginResult.ResultCode.NEED_MULTI_VERIFY,
                ThirdLoginParam.Channel.fromValue(param.channel),
                multiVerifyInfo = data?.userData?.multiVerifyInfo
            )
        } else if (ErrorCode.PWD_HAS_EXPIRED.equals(code, true)) {
            third.value = ThirdLoginResult(
                param,
                ThirdLoginResult.ResultCode.PWD_HAS_EXPIRED,
                ThirdLoginParam.Channel.fromValue(param.channel),
            )
        } else {
            // Every other code, including a null response, ends as UNKNOW with the request's
            // channel.
            third.value = ThirdLoginResult(
                param,
                ThirdLoginResult.ResultCode.UNKNOW,
                ThirdLoginParam.Channel.fromValue(param.channel),
            )
        }
    }

    /**
     * Returns the tip-of-day value as a Long only when it is positive. A value of 7 returns 7; 0,
     * a negative value or any null along the chain returns null.
     */
    suspend fun checkNeedNotify(): Long? {
        val userData = AuthCore.getInstance().queryPasswordDate()
        return userData?.data?.userData?.getTipOfDay()?.toLong()?.takeIf { it > 0 }
    }

    /**
     * Resets both the field and the LiveData. setValue means it must be called on the main thread.
     */
    fun clearPendingVerify() {
        pendingVerify = null
        pendingVerifyData.value = null
    }

    /**
     * 是否已经注销 - Whether it has been deregistered
     * */
    fun checkHasLogoff(
        parent: FragmentActivity,
        canOperateLogoff: Boolean
    ) {
        // A null status or a non-blank error code both go to logoffAccountRestore2CR, which
        // receives the possibly null status. Only a status with a blank code posts its
        // errorMessage text instead.
        launchBiz(loading = true) {
            val err = AuthCore.getInstance().fetchLoginStatus()
            if (err == null || err.code.isNotBlank()) {
                LoginManager.getInstance().logoffAccountRestore2CR(parent, err, canOperateLogoff)
            } else {
                messageLive.postValue(err.errorMessage())
            }
        }
    }

    /**
     * The parameter named accountType is the value forwarded as tfaToken for password logins, and
     * as accountType for third-party continuation.
     */
    fun continuePendingLogin(
        accountType: String?,
        serialNo: String?,
    ) {
        val credential = pendingVerify
        // Any missing input or a serial mismatch drops the pending credential and returns.
        // Example: stored serial "S1" with incoming "S2" clears the state and sends nothing.
        if (credential == null || accountType.isNullOrBlank() || serialNo.isNullOrBlank() || credential.serialNo != serialNo) {
            clearPendingVerify()
            return
        }
        // Clearing before resuming means a second call with the same serial finds nothing to
        // resume. The resumed login may store a new credential.
        pendingVerify = null
        pendingVerifyData.value = null
        when (credential) {
            is LoginCredential.PasswordCredential -> {
                // Resends the saved password credentials with the serial number; processToken and
                // info stay null.
                passwordLogin(
                    account = credential.account,
                    password = credential.password,
                    accountType = credential.accountType,
                    areaCode = credential.areaCode,
                    countryCode = credential.countryCode,
                    isLocal = credential.isLocal,
                    serialNo = credential.serialNo,
                    tfaToken = accountType,
                )
            }

            is LoginCredential.ThirdCredential -> {
                // Third-party credentials go on through the TFA continuation with the saved
                // request parameters.
                sendThirdTfaVerify(credential.serialNo, accountType, credential.thirdLoginParam)
            }
        }
    }

    suspend fun loginAfterDoubleCheck(
        account: String,
        accountType: AccountType,
        areaCode: String?,
        countryCode: String?,
        isChangeAccount: Boolean,
        verifyToken: String?,
        processToken: String?
    ) {
        // A null or blank verify token returns silently, and neither result path is notified.
        if (verifyToken.isNullOrBlank()) {
            return
        }
        val authCore = AuthCore.getInstance()
        val appId = AuthCore.getInstance().environment.appId
        // Without a registered LoginProvider, the device id is sent as an empty string in both id
        // positions of the header.
        val deviceId = ServiceLocator.get(LoginProvider::class.java)?.deviceId ?: ""
        val header = RequestHeader(
            "1",
            appId,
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
            AppInfoHelper.getAppVersion(),
            ExtMap()
        )
        val info = authCore.loginAfterMultiVerify(LoginAfterMultiVerifyReq(header, verifyToken, processToken))
        // On an account change, success is reported through changeAccountResult and the login info
        // is saved. Null uid and credit become empty strings. A null answer posts REMOTE_ERROR
        // there instead of going to handleLoginResult.
        if (isChangeAccount) {
            if (info != null) {
                postChangeAccountSuccess(
                    ChangeAccountResult.ChangeAccountSuccess(
                        0L,
                        info.uid ?: "",
                        info.credit ?: "",
                        info.phone,
                        info.email,
                        account,
                        accountType
                    )
                )
                LoginManager.getInstance().saveLoginInfo(info.uid ?: "", accountType, account, areaCode, countryCode)
            } else {
                postChangeAccountError("REMOTE_ERROR")
            }
        } else if (info == null) {
            LoginManager.getInstance().handleLoginResult(
                LoginError("REMOTE_ERROR"),
                accountType, account, areaCode, countryCode
            )
        } else {
            val manager = LoginManager.getInstance()
            // The session is recorded in AuthCore before LoginManager is told of success.
            AuthCore.getInstance().successLogin(0L, info.uid, info.credit, info.phone, info.email)
            manager.handleLoginResult(
                LoginError("SUCCESS"),
                accountType, account, areaCode, countryCode
            )
        }
    }

    fun creditLoginDoubleCheck(parent: FragmentActivity, data: CreditLoginErrorData) {
        launchBiz {
            var uid: String? = null
            // The uid is forwarded only when flag is exactly "PASSWORD", compared
            // case-sensitively; otherwise null is passed.
            if (data.flag == "PASSWORD") {
                uid = data.uid
            }
            LoginManager.getInstance().logoffAccNew2CR(
                data.countryCode,
                data.phone,
                data.areaCode,
                data.accountType,
                data.token,
                uid
            )
        }
    }

    fun fbLogin(code: String) {
        // Any pending two-factor state from an earlier attempt is dropped first, so it cannot be
        // resumed against this login.
        clearPendingVerify()
        launchBiz(loading = true) {
            val param = ThirdLoginParam(
                code = code,
                channel = ThirdLoginParam.Channel.facebook.value,
            )
            sendThirdLoginRequest(param)
        }
    }

    fun googleLogin(idToken: String?) {
        // Same as fbLogin with the Google channel; the id token may be null and is sent as the
        // code.
        clearPendingVerify()
        launchBiz(loading = true) {
            val param = ThirdLoginParam(
                code = idToken,
                channel = ThirdLoginParam.Channel.google.value,
            )
            sendThirdLoginRequest(param)
        }
    }

    fun getPhoneAreaCodeByIp(callback: (countryCode: String, areaCode: String) -> Unit) {
        launchBiz {
            // These defaults reach the callback whenever the IP lookup fails, returns no name or
            // finds no match.
            var countryCode = "US"
            var areaCode = "+1"

            // 尝试根据 IP 判断地区
            runCatching {
                val ipRegionReqParams = LazyValues.getIpRegionReqParamsSuspend()
                val ipRegionInfo = DEFAULT.ipRegion(ipRegionReqParams)?.data
                // The region's displayName, upper-cased with the English locale, is compared to
                // each entry's upper-cased countryCode. A match replaces both defaults with that
                // entry's values.
                val currentCountry = ipRegionInfo?.displayName?.uppercase(Locale.ENGLISH)
                if (currentCountry.isNullOrBlank()) {
                    // Leaves only the runCatching block; the callback still runs with the
                    // defaults.
                    return@runCatching
                }
                val countryList = AuthCore.getInstance().productStore.countryList ?: emptyList()
                val currentCountryFromList = countryList.find {
                    it.countryCode.uppercase(Locale.ENGLISH) == currentCountry
                }
                if (currentCountryFromList != null) {
                    countryCode = currentCountryFromList.countryCode
                    areaCode = currentCountryFromList.areaCode
                }
            }

            // 在主线程回调结果
            withContext(Dispatchers.Main) { callback(countryCode, areaCode) }
        }
    }

    fun creditLogin(
        countryCode: String,
        phone: String,
        accountType: ThirdLoginParam.Channel?,
        localLogin: Boolean
    ) {
        launchBiz(loading = true) {
            loadingShow(false)
            // Only the phone channel uses the phone login. Any other channel, including null, uses
            // email login, with the phone argument sent as the address.
            val result = if (accountType == ThirdLoginParam.Channel.phone) {
                AuthCore.getInstance().phoneLoginV2(
                    PhoneLoginParam.buildLocalPhoneLoginParam(
                        countryCode,
                        phone, Build.VERSION.RELEASE,
                        LazyValues.getThirdV2(),
                        appContext(), localLogin
                    )
                )
            } else {
                AuthCore.getInstance().emailLoginV2(
                    EmailLoginParam.buildLocalEmailLoginParam(
                        phone,
                        Build.VERSION.RELEASE,
                        LazyValues.getThirdV2(),
                        appContext(),
                        localLogin
                    )
                )
            }
            // The rest runs on the main thread: it hides loading, refreshes status, then reports.
            withContext(Dispatchers.Main) {
                loadingDismiss()
                refreshStatusSuspend(appContext())
                var data: AuthCombinInfo? = null
                var loginError: LoginError? = null
                if (AuthCore.isSuccessCode(result.code)) {
                    // A success code without user data posts REMOTE_ERROR text and stops before
                    // LoginManager is called.
                    val userData = result.data?.userData ?: run {
                        messageLive.postValue(
                            "accountCode.${ErrorCode.REMOTE_ERROR}".getString(
                                appContext()
                            )
                        )
                        return@withContext
                    }
                    data = userData
                    val env = AuthCore.getInstance().environment
                    // The reset-password result is handled only when a registered provider answers
                    // true; login then goes on as usual.
                    if (ServiceLocator.get(LoginProvider::class.java)
                            ?.isNeedResetPassword(env, userData) == true
                    ) {
                        LoginManager.getInstance()
                            .handleResetPasswordResult(result, userData)
                    }
                    // Any non-zero return from successLogin is treated as failure: REMOTE_ERROR
                    // text is posted and handleLoginResult is skipped.
                    if (AuthCore.getInstance()
                            .successLogin(
                                0,
                                userData.uid,
                                userData.credit,
                                userData.phone,
                                userData.email
                            ) != 0
                    ) {
                        messageLive.postValue(
                            "accountCode.${ErrorCode.REMOTE_ERROR}".getString(
                                appContext()
                            )
                        )
                        return@withContext
                    } else {
                        loginError = LoginError.handleLoginResult(result)
                    }
                } else {
                    loginError = LoginError.handleLoginResult(result)
                }
                // This handleLoginResult overload takes the channel first and the error and user
                // data last; data stays null when the code was not a success.
                LoginManager.getInstance().handleLoginResult(
                    accountType, phone, countryCode,
                    countryCode, loginError, data
                )
            }
        }
    }

    fun sendVerify(param: ThirdLoginParam, captcha: String?, sToken: String?, serialNo: String?) {
        launchBiz(loading = true) {
            // The three values are written into the caller's param object itself before it is
            // resent, so they remain set on it afterwards.
            param.captcha = captcha
            param.stoken = sToken
            param.serialNo = serialNo
            sendThirdLoginRequest(param)
        }
    }

    private fun sendThirdTfaVerify(serialNo: String, accountType: String, param: ThirdLoginParam) {
        // Blank input returns without a request; continuePendingLogin has already cleared the
        // pending state by then.
        if (serialNo.isBlank() || accountType.isBlank()) {
            return
        }
        launchBiz(loading = true) {
            // Null openId, channel or code are sent as empty strings.
            val response = AuthCore.getInstance().continueThirdLogin(
                ThirdLoginTfaParam(
                    account = param.openId ?: "",
                    channel = param.channel ?: "",
                    token = param.code ?: "",
                    serialNo = serialNo,
                    accountType = accountType
                )
            )
            // Posted as the first third-party step posts its answer: success with the account's
            // uid and credit, anything else (no answer included) as UNKNOW.
            val userData = response?.data?.userData
            // Success requires the code to equal ErrorCode.SUCCESS exactly (==, case-sensitive)
            // and user data to be present. A null response posts UNKNOW.
            thirdLoginResult.value = if (response?.code == ErrorCode.SUCCESS && userData != null) {
                ThirdLoginResult(
                    param,
                    ThirdLoginResult.ResultCode.SUCCESS,
                    credit = userData.credit,
                    serverTime = response?.data?.serverTime,
                    uid = userData.uid
                )
            } else {
                ThirdLoginResult(
                    param,
                    ThirdLoginResult.ResultCode.UNKNOW,
                    ThirdLoginParam.Channel.fromValue(param.channel),
                )
            }
        }
    }
}
