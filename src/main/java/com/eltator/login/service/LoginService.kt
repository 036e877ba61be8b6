/*
 * Implements the login provider, which answers session questions from LoginManager and AuthCore,
 * runs the sign-out variants, and links a Facebook or Google account to the signed-in user.
 * Linking runs in order: faceBookAuth or googleAuth suspends until the platform sign-in reports
 * back, and a ThirdLoginParam is built with the current user id and token. loginAndBind sends that
 * param, and handleBindResult turns the reply into a ThirdLoginResult, calling bindToUid for a
 * second request on process codes 1 to 3. The sign-out paths clear the shop session through
 * ShopSessionService and end the LoginManager session, and some then restart at the sign-in route.
 */
package com.eltator.login.service

import android.os.Bundle
import unnamed.AppContextHolder
import unnamed.AppPrefsProvider
import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.eltator.admin.R
import com.eltator.baseui.util.AppLifecycle
import com.eltator.common.ui.ConfirmDialog
import com.eltator.environment.AppConfig
import com.eltator.login.LoginManager
import com.eltator.login.api.model.AccountCacheInfo
import com.eltator.login.api.model.ChangeAccountResult
import com.eltator.login.api.model.ThirdBindReq
import com.eltator.login.api.model.ThirdLoginParam
import com.eltator.login.api.model.ThirdLoginResponse
import com.eltator.login.api.model.ThirdLoginResult
import com.eltator.login.databinding.LoginActivityLoginBinding
import com.eltator.login.ui.LoginActivity
import com.eltator.shoplineloginsdk.AuthCore
import com.eltator.shoplineloginsdk.net.bean.request.ExtMap
import com.eltator.shoplineloginsdk.net.bean.request.RequestHeader
import com.eltator.shoplineloginsdk.net.bean.response.BaseResponse
import unnamed.AppVersionProvider
import unnamed.ActivityUtils
import unnamed.ApiClientFactory
import unnamed.DeviceTokenProvider
import unnamed.ExpressLoginHelper
import unnamed.GoogleSignInHelper
import unnamed.LiveUtils
import unnamed.Logger
import unnamed.LoginApi
import unnamed.LoginProvider
import unnamed.LoginStateChangedEvent
import unnamed.RouteBuilder3
import unnamed.ServiceLocator
import unnamed.ShopSessionService
import unnamed.StartupHelper
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class LoginService : LoginProvider {
    override fun getLoginStateData(): LoginStateChangedEvent? {
        return LoginManager.instance.loginState
    }

    override fun isLogin(): Boolean {
        return LoginManager.isLogin()
    }

    override fun logout(context: Context) {
        logout(context, isClearCurrentStore = true, isGoStack = true)
    }

    override fun finishTopSafe() {
        // With no top activity nothing happens, and a top activity that is already finishing is
        // left alone so finish is not called on it twice.
        val top = unnamed.ActivityUtils.getTopActivity() ?: return
        if (!top.isFinishing) {
            top.finish()
        }
    }

    /** True when the last sign-in of this account in [env] ended with an expired password. */
    override fun isNeedResetPassword(
        env: com.eltator.shoplineloginsdk.net.Env,
        userData: com.eltator.shoplineloginsdk.net.bean.AuthCombinInfo
    ): Boolean {
        // No recorded login state means no reset is needed. An empty uid in the state matches any
        // account, so in that case the answer rests only on the environment appId and the
        // expired-password error code.
        val state = LoginManager.instance.loginState ?: return false
        return env.appId == AuthCore.instance.environment.appId &&
            state.errorCode == com.eltator.shoplineloginsdk.net.ErrorCode.PWD_HAS_EXPIRED &&
            (state.uid.isEmpty() || state.uid == userData.uid)
    }

    fun loginOut() {
    }

    override fun getUserId(): String {
        return LoginManager.instance.userId
    }

    override fun getToken(): String {
        return LoginManager.instance.getToken()
    }

    override fun getLoginAccount(): String {
        // Email wins over phone when both are set, and neither being set gives an empty string.
        return if (AuthCore.instance.email.isNotBlank()) {
            AuthCore.instance.email
        } else if (AuthCore.instance.phone.isNotBlank()) {
            AuthCore.instance.phone
        } else ""
    }

    override fun getLoginAccountDisplay(): String {
        return if (AuthCore.instance.email.isNotBlank()) {
            AuthCore.instance.email
        } else if (AuthCore.instance.phone.isNotBlank()) {
            val phone: String = AuthCore.instance.phone
            // Only a leading 00 is rewritten, so 008612345 becomes +8612345, while a phone without
            // that prefix is shown as stored.
            if (phone.startsWith("00")) {
                phone.replaceFirst("00", "+")
            } else {
                phone
            }
        } else ""
    }

    fun inflateAccount(context: Context, account: String, password: String) {
        // Fills the sign-in form only when the context resolves to a LoginActivity; any other
        // activity, or none, leaves everything unchanged.
        val activity: Activity? = ActivityUtils.findActivity(context)
        if (activity != null) {
            if (activity is LoginActivity) {
                val binding: LoginActivityLoginBinding = activity.binding as LoginActivityLoginBinding
                binding.etAccount.setText(account)
                binding.etPassword.setText(password)
            }
        }
    }

    suspend fun loginAndBind(param: ThirdLoginParam?): BaseResponse<ThirdLoginResponse>? {
        // Builds a new API client from the active AuthCore environment on each call, so the
        // request uses the base URL and keys current at that moment.
        val loginApi = ApiClientFactory.build(
            2,
            AuthCore.instance.environment.baseUrl,
            AuthCore.instance.environment.appKey,
            AuthCore.instance.environment.publicKey
        ).create(
            LoginApi::class.java
        )
        val appId: String = AuthCore.instance.environment.appId
        // The device id comes from LoginManager directly here, while bindToUid gets it through the
        // service locator.
        val deviceId: String = LoginManager.getDeviceId()
        // A null param fails here with a NullPointerException before any request is sent. The
        // header is written into param itself, so the caller's object carries it after the call.
        param!!.requestHeader =
            RequestHeader(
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
                AppVersionProvider.getVersionName(),
                ExtMap()
            )
        // Returns the raw response; handleBindResult reads its code and processCode.
        return loginApi.loginAndBindThird(param)
    }

    // 绑定三方账号到原始账号
    private suspend fun bindToUid(stoken: String?): ThirdLoginResult.ResultCode {
        // A missing or blank stoken returns UNKNOW without a network call.
        if (stoken == null || stoken.isBlank()) {
            return ThirdLoginResult.ResultCode.UNKNOW
        }
        val loginApi = ApiClientFactory.build(
            2,
            AuthCore.instance.environment.baseUrl,
            AuthCore.instance.environment.appKey,
            AuthCore.instance.environment.publicKey
        ).create(
            LoginApi::class.java
        )
        val appId: String = AuthCore.instance.environment.appId
        // The device id comes from whatever LoginProvider the locator holds, and is empty when
        // none is registered.
        val deviceId: String = ServiceLocator.get(LoginProvider::class.java)?.deviceId ?: ""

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
            AppVersionProvider.getVersionName(),
            ExtMap()
        )

        val response: BaseResponse<*> = loginApi.bindUidAccount(ThirdBindReq(header, stoken))
        // Only a code equal to success, ignoring case, counts; any other code, including the risk
        // codes, gives UNKNOW.
        if (response.code.equals("success", ignoreCase = true)) {
            return ThirdLoginResult.ResultCode.SUCCESS
        }
        return ThirdLoginResult.ResultCode.UNKNOW
    }

    private suspend fun handleBindResult(
        param: ThirdLoginParam,
        loginAndBind: BaseResponse<ThirdLoginResponse>?
    ): ThirdLoginResult {
        // This is the result for every path that does not return early: a null response, a code
        // other than the three handled, missing data or processCode, or a processCode outside 0 to
        // 3.
        val resultCode = ThirdLoginResult.ResultCode.UNKNOW
        val loginResponse: ThirdLoginResponse? = loginAndBind?.data
        val code: String? = loginAndBind?.code
        if (code != null && code.equals("success", ignoreCase = true)) {
            val processCode: String? = loginResponse?.processCode
            if (loginResponse != null && processCode != null) {
                // Process code 0 means the third-party account is already bound. Codes 1, 2 and 3
                // send a follow-up through bindToUid with the returned stoken, so a success reply
                // with processCode 2 yields SUCCESS only when that second request also returns
                // success.
                when (processCode) {
                    "0" -> {
                        // 已绑定
                        val uid: String? = loginResponse.userData?.uid
                        // If the bound uid equals the current user id the result is
                        // HAS_BIND_BY_ANOTHER_CLIENT; a null or blank uid skips the comparison and
                        // falls through to HAS_BIND_OTHER.
                        if (uid != null && !uid.isBlank() &&
                            loginResponse.userData?.uid == ServiceLocator.get(LoginProvider::class.java)?.getUserId()
                        ) {
                            // 绑定到当前登录账号
                            return ThirdLoginResult(
                                param,
                                ThirdLoginResult.ResultCode.HAS_BIND_BY_ANOTHER_CLIENT
                            )
                        }
                        // 绑定其他账号
                        return ThirdLoginResult(param, ThirdLoginResult.ResultCode.HAS_BIND_OTHER)
                    }
                    "1", "2", "3" -> return ThirdLoginResult(
                        param,
                        bindToUid(loginResponse.userData?.stoken)
                    )
                }
            }
        } else if (code != null && code.equals(
                "RISK_INTERCEPT",
                ignoreCase = true
            )
        ) {
            return ThirdLoginResult(
                param,
                ThirdLoginResult.ResultCode.RISK_INTERCEPT
            )
        } else if (code != null && code.equals(
                "NEED_CAPTCHA",
                ignoreCase = true
            )
        ) {
            // The captcha result takes hitPunish as captchaType, plus serialNo and stoken, from
            // the response data, and each is null when data or failResultFromRisk is missing.
            return ThirdLoginResult(
                param,
                ThirdLoginResult.ResultCode.RISK_NEED_CAPTCHA,
                captchaType = loginAndBind.data?.failResultFromRisk?.hitPunish,
                serialNo = loginAndBind.data?.failResultFromRisk?.serialNo,
                stoken = loginAndBind.data?.stoken
            )
        }
        return ThirdLoginResult(param, resultCode)
    }

    /**
     * A Facebook error thrown by faceBookAuth propagates out of this method, while a cancel only
     * yields a null token.
     */
    override suspend fun requestToBindFb(context: Context): ThirdLoginResult {
        // 1. 先FB授权
        val accessToken: String? = faceBookAuth(context)
        // 2. 再尝试绑定（成功/失败），或者返回“已绑定其他账号”
        val param = ThirdLoginParam(
            channel = ThirdLoginParam.Channel.facebook.value,
            thirdappid = AppConfig.current.facebookAppId,
            tokenType = ThirdLoginParam.TokenType.TOKEN.value,
            createAccount = true,
            token = accessToken,
            dfpToken = ServiceLocator.get(DeviceTokenProvider::class.java)?.getDeviceToken(),
            uniqueIdentify = "",
            operFrom = ThirdLoginParam.OperFrom.LINK_FB.value,
            loginUid = LoginManager.instance.userId,
            otp = LoginManager.instance.getToken(),
        )
        // The param is built before the token check, so even the UNKNOW result for a cancelled
        // authorisation carries it.
        if (accessToken == null || accessToken.isBlank()) {
            return ThirdLoginResult(param, ThirdLoginResult.ResultCode.UNKNOW)
        }
        return requestToBindFb(param)
    }

    override suspend fun requestToBindFb(param: ThirdLoginParam): ThirdLoginResult {
        // The otp is set from the current session token on every call, overriding whatever the
        // param held, so a param passed in directly is sent with the token current at that moment.
        param!!.otp = LoginManager.instance.getToken()
        val loginAndBind: BaseResponse<ThirdLoginResponse>? = loginAndBind(param)
        return handleBindResult(param, loginAndBind)
    }

    override suspend fun requestToBindGoogle(context: Context): ThirdLoginResult? {
        // Unlike the Facebook path, a Google failure never throws here, because googleAuth turns
        // it into null, which ends as UNKNOW below.
        val code: String? = googleAuth(context)
        // 2. 尝试绑定（成功/失败），或者返回“已绑定其他账号”
        val param = ThirdLoginParam(
            channel = ThirdLoginParam.Channel.google.value,
            thirdappid = AppConfig.current.googleServerClientId,
            tokenType = ThirdLoginParam.TokenType.CODE.value,
            createAccount = true,
            code = code,
            dfpToken = ServiceLocator.get(DeviceTokenProvider::class.java)?.getDeviceToken(),
            uniqueIdentify = "",
            operFrom = ThirdLoginParam.OperFrom.LINK_GG.value,
            loginUid = LoginManager.instance.userId,
            otp = LoginManager.instance.getToken(),
        )

        if (code == null || code.isBlank()) {
            return ThirdLoginResult(param, ThirdLoginResult.ResultCode.UNKNOW)
        } else {
            return requestToBindGoogle(param)
        }
    }

    override suspend fun requestToBindGoogle(param: ThirdLoginParam): ThirdLoginResult? {
        // Uses the same otp refresh, request and result handling as the Facebook overload; only
        // the channel fields in param differ.
        param!!.otp = LoginManager.instance.getToken()
        val loginAndBind: BaseResponse<ThirdLoginResponse>? = loginAndBind(param)
        return handleBindResult(param, loginAndBind)
    }

    override val deviceId: String
        get() = LoginManager.getDeviceId()

    fun getAppStartType(): Int {
        return LoginManager.instance.appStartType
    }

    override suspend fun autoLogin(): LoginStateChangedEvent? {
        return LoginManager.instance.autoLogin()
    }

    override fun isAgreePrivacyAgreement(): Boolean {
        // FIRST_START_LIVE defaults to true when unset, so agreement is reported only after a
        // false value has been stored.
        return !AppPrefsProvider.get().prefs.getBoolean("FIRST_START_LIVE", true)
    }

    override fun logoutByUser(
        context: Context, isShowTips: Boolean, isClearCurrentStore: Boolean, isGoStack: Boolean
    ) {
        // With tips on, logout runs only from the dialog's right button. Any other way of closing
        // the dialog leaves the user signed in.
        if (isShowTips) {
            val content: String = AppContextHolder.getAppContext().getString(R.string.Store_AreYouSureToLogOut)
            val onConfirm: () -> Unit = {
                logout(
                    context, isClearCurrentStore = isClearCurrentStore, isGoStack = isGoStack
                )
            }
            val dialog = ConfirmDialog()
            // The dialog reads its text from the content argument.
            dialog.arguments = Bundle().apply { putString("content", content) }
            dialog.leftClickListener = onConfirm
            // Returns as soon as the dialog is shown; the session stays active until onConfirm
            // runs.
            dialog.showFromContext(context)
        } else {
            logout(context, isClearCurrentStore = isClearCurrentStore, isGoStack = isGoStack)
        }
    }

    override fun logoutWithChangeAccount(
        context: Context, success: ChangeAccountResult.ChangeAccountSuccess?,
        isRequest: Boolean, isFromCheckLogin: Boolean
    ) {
        Logger.instance.info("logoutWithChangeAccount " + success)
        // Only a change that was requested and returned no success drops the current user's entry
        // from the saved account list. This lookup runs before logoutWithShop below ends the
        // session.
        if (success == null && isRequest) {
            val serviceLogin: LoginProvider? = ServiceLocator.get(LoginProvider::class.java)
            if (serviceLogin != null) {
                val userId: String? = serviceLogin.getUserId()
                if (userId != null) {
                    val needDel: AccountCacheInfo? =
                        LoginAccountCache.getAccountList().firstOrNull { it.uid == userId }
                    if (needDel != null) {
                        LoginAccountCache.getAccountList().remove(needDel)
                    }
                    // The cache is saved even when no matching entry was found.
                    LoginAccountCache.saveCache()
                }
            }
        }
        // Both branches clear the shop and end the session before routing, so on success the new
        // account's session is started only after the old one has ended.
        logoutWithShop()
        AppLifecycle.finishAllActivities()
        // With no success the user goes to sign-in with login_with_check_has_cache taken from
        // isFromCheckLogin. With success, the new account's timestamp, uid, credit, mobile and
        // email start its session and the main route opens.
        if (success == null) {
            val routeBuilder: RouteBuilder3 =
                RouteBuilder3(context, "/activity/login/main")
            routeBuilder.withBoolean(
                "login_with_check_has_cache", isFromCheckLogin
            )
            routeBuilder.navigate()
        } else {
            LoginManager.instance.successLogin(
                success.timestamp,
                success.uid,
                success.credit,
                success.mobile,
                success.email
            )
            val routeBuilder: RouteBuilder3 =
                RouteBuilder3(context, "/activity/main")
            routeBuilder.navigate()
        }
    }

    /** Signs out: leaves the shop when asked, ends the session and, when asked, opens sign-in. */
    private fun logout(context: Context, isClearCurrentStore: Boolean, isGoStack: Boolean) {
        // When isGoStack is false, the caller stays on its current screen after the session ends
        // and handles any navigation itself.
        if (isClearCurrentStore) {
            ServiceLocator.get(ShopSessionService::class.java)?.clearShopInfo()
        }
        LoginManager.instance.logout()
        if (isGoStack) {
            AppLifecycle.finishAllActivities()
            RouteBuilder3(context, "/activity/login/main").navigate()
        }
    }

    /**
     * Does the same as logout with isClearCurrentStore true and isGoStack false, plus a log line.
     */
    override fun logoutWithShop() {
        Logger.instance.info("logoutWithShop")
        ServiceLocator.get(ShopSessionService::class.java)?.clearShopInfo()
        LoginManager.instance.logout()
    }


    suspend fun faceBookAuth(cxt: Context?): String? =
        suspendCoroutine<String?> {
            val activity: FragmentActivity? = ActivityUtils.getFragmentActivity(cxt)
            if (activity != null) {
                val callback = FacebookAuthCallback(it)
                ExpressLoginHelper.loginWithFacebook(activity, callback)
            } else {
                it.resume(null)
            }
        }


    suspend fun googleAuth(cxt: Context?): String? =
        suspendCoroutine<String?> {
            val activity: FragmentActivity? = ActivityUtils.getFragmentActivity(cxt)
            if (activity != null) {
                val callback = GoogleAuthCallback(it)
                GoogleSignInHelper().signIn(activity, callback)
            } else {
                it.resume(null)
            }
        }

}
