/*
 * Connects the app's sign-in screens to the AuthCore SDK and keeps one app-wide login state.
 * changeCredit, creditLogin, the password and double-check sign-ins, successLogin and logout each
 * turn an AuthCore outcome into a LoginStateChangedEvent, store it in loginStatus and then post it
 * on AppEventBus, so loginState and observers agree. Failures that neither RISK_INTERCEPT nor
 * isHandledResult claims go to handleError, which maps the code to a string resource and toasts it
 * on the main thread. Successful sign-ins feed cacheAccount, which keeps a most-recent-first list
 * of at most ten accounts. The "Local" variants and the third-party calls return results without
 * posting any state.
 */
package com.eltator.login

import android.content.Context
import android.os.Build
import android.widget.Toast
import com.eltator.admin.R
import com.eltator.framework.common.utils.DeviceUtils
import com.eltator.login.api.model.AccountCacheInfo
import com.eltator.login.api.model.CreditLoginErrorData
import com.eltator.login.api.model.ThirdLoginParam
import com.eltator.login.model.CreditLoginResult
import com.eltator.login.service.LoginAccountCache
import com.eltator.shoplineloginsdk.AuthCore
import com.eltator.shoplineloginsdk.DefaultAuthLog
import com.eltator.shoplineloginsdk.model.AccountType
import com.eltator.shoplineloginsdk.net.ErrorCode
import com.eltator.shoplineloginsdk.net.bean.AuthCombinInfo
import com.eltator.shoplineloginsdk.net.bean.request.ExtMap
import com.eltator.shoplineloginsdk.net.bean.request.RequestHeader
import com.eltator.shoplineloginsdk.net.bean.response.BaseResponse
import com.eltator.shoplineloginsdk.net.bean.response.CreditResponseData
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException
import unnamed.ApiClientFactory
import unnamed.AppContextHolder
import unnamed.AuthCache
import unnamed.AppVersionProvider
import android.os.Handler
import android.os.Looper
import unnamed.AppEventBus
import unnamed.AppLogger
import unnamed.AppPrefsProvider
import unnamed.DeviceTokenProvider
import unnamed.LoginApi
import unnamed.LoginError
import unnamed.LoginStateChangedEvent
import unnamed.LoginTracker
import unnamed.ServiceLocator
import unnamed.ShopSessionService
import unnamed.isHandledResult
import androidx.fragment.app.FragmentActivity
import com.eltator.framework.http.security.data.CommonResponseData
import com.eltator.login.api.model.ThirdLoginResponse
import com.eltator.login.control.DoubleCheckControl
import com.eltator.login.model.DoubleCheckInfo
import com.eltator.login.service.LoginService
import com.eltator.shoplineloginsdk.LoginStatus
import unnamed.LoginProvider
import unnamed.RouteBuilder

/**
 * Reached through the companion's lazily created instance, so every caller shares these fields.
 */
class LoginManager {

    /**
     * Gate for getToken: until something sets it to true, getToken returns "" instead of asking
     * AuthCore.
     */
    var isInitialized: Boolean = false
    /**
     * Lateinit: handleError reads it for every code except PWD_HAS_EXPIRED, CREDIT_ERR,
     * CREDIT_EXPIRE and CLIENT_NETWORK_ERROR, and handleResetPasswordResult always reads it, so
     * either throws UninitializedPropertyAccessException if it is not yet assigned.
     */
    lateinit var mContext: Context
    var mode: Int = 0
    var extra: String? = null
    var pending: Boolean = false
    /**
     * Written just before each event is posted, so a reader that arrives after the post still sees
     * the last state through loginState.
     */
    var loginStatus: LoginStateChangedEvent? = null

    /** The last login state (null before the first login check). */
    val loginState: LoginStateChangedEvent? get() = loginStatus

    /** The signed-in user's id, "" when signed out. */
    val userId: String get() = AuthCore.instance.userId

    /** The app version of the previous start (null on a first start). */
    var lastAppVersion: String? = null

    /** 0 a normal start, 1 the first start after install, 2 the first start after an upgrade. */
    var launchType: Int = 0

    /**
     * Read-only view of launchType, with the same 0/1/2 meaning.
     */
    val appStartType: Int get() = launchType

    /** Whether a session is signed in (the same as the static isLogin()). */
    val isLogin: Boolean
        @JvmName("isSignedIn") get() = AuthCore.instance.isLogin

    /**
     * When AuthCore reports a session, the cached uid and credit are checked again through
     * changeCredit, which sets and posts the state itself; otherwise a signed-out state is posted.
     * Either way the result is whatever loginStatus holds afterwards.
     */
    suspend fun autoLogin(): LoginStateChangedEvent? {
        if (AuthCore.instance.isLogin) {
            changeCredit(AuthCache.uid, AuthCache.credit)
        } else {
            val status = LoginStateChangedEvent(false, false, "", "", null)
            loginStatus = status
            AppEventBus.with(LoginStateChangedEvent::class.java).post(status)
        }
        return loginStatus
    }

    /**
     * The device token is sent when a DeviceTokenProvider is registered and is null otherwise. On
     * failure the posted event carries the code plus a CreditLoginErrorData holding the uid, the
     * credit and the response data when it is a CreditResponseData, so listeners get the details
     * as well as the code.
     */
    suspend fun changeCredit(uid: String?, credit: String?): LoginError {
        val core = AuthCore.instance
        val deviceToken = ServiceLocator.findOrNull(DeviceTokenProvider::class.java)?.getDeviceToken()
        val result = core.changeCredit(uid, credit, null, deviceToken)
        if (result.code == "SUCCESS") {
            AppLogger.info("successLogin creditLogin")
            val status = LoginStateChangedEvent(true, false, uid ?: "", "", null)
            loginStatus = status
            AppEventBus.with(LoginStateChangedEvent::class.java).post(status)
            return result
        }
        val code = result.code
        val status = LoginStateChangedEvent(
            false, false, "", code,
            CreditLoginErrorData(uid ?: "", credit ?: "", code, result.data as? CreditResponseData)
        )
        loginStatus = status
        AppEventBus.with(LoginStateChangedEvent::class.java).post(status)
        // Only results that isHandledResult does not claim clear the shop info. A RISK_INTERCEPT
        // among them clears it without a toast.
        if (!isHandledResult(result)) {
            ServiceLocator.findOrNull(ShopSessionService::class.java)?.clearShopInfo()
            if (code != "RISK_INTERCEPT") {
                handleError(code, result.throwable)
            }
        }
        return result
    }

    /**
     * A failure here has no error code, so handleError receives "" and uses its else branch, the
     * general network message.
     */
    suspend fun creditLogin(info: AuthCombinInfo): Boolean {
        val success = AuthCore.instance.creditLogin(info)
        if (success) {
            AppLogger.info("successLogin creditLogin")
            val status = LoginStateChangedEvent(true, false, info.uid, "", null)
            loginStatus = status
            AppEventBus.with(LoginStateChangedEvent::class.java).post(status)
        } else {
            val status = LoginStateChangedEvent(false, false, "", "", null)
            loginStatus = status
            AppEventBus.with(LoginStateChangedEvent::class.java).post(status)
            handleError("", null)
        }
        return success
    }

    /**
     * Checks a credit by fetching the account; it never touches loginStatus or posts an event. A
     * null response and a thrown error both end as CLIENT_NETWORK_ERROR with a toast. The thrown
     * error lets handleError choose the connection message. A missing serverTime becomes 0.
     */
    suspend fun creditLoginLocal(uid: String?, credit: String?): CreditLoginResult {
        val silent = false
        var error: Throwable? = null
        try {
            val rsp = AuthCore.instance.getAccountByCredit(uid, credit)
            if (rsp != null) {
                val phone = rsp.userData?.phone ?: ""
                val email = rsp.userData?.email ?: ""
                val serverTime = rsp.serverTime ?: 0L
                return CreditLoginResult("SUCCESS", uid ?: "", credit ?: "", phone, email, serverTime)
            }
        } catch (e: Throwable) {
            error = e
            DefaultAuthLog.i("AuthLog", "creditLogin fail: " + e.message)
        }
        if (!silent) {
            handleError("CLIENT_NETWORK_ERROR", error)
        }
        return CreditLoginResult("CLIENT_NETWORK_ERROR")
    }

    fun getToken(): String {
        if (isInitialized) {
            return AuthCore.instance.token
        }
        return ""
    }

    /**
     * Shared end of passwordLogin: on SUCCESS it records the tracking event, posts a signed-in
     * state under AuthCore's current userId and caches the account under that id. Otherwise the
     * posted state carries the code, and RISK_INTERCEPT or results claimed by isHandledResult get
     * no toast.
     */
    fun handleLoginResult(
        result: LoginError,
        type: AccountType,
        account: String,
        areaCode: String?,
        nickName: String?,
    ) {
        val code = result.code
        if (code == "SUCCESS") {
            val userId = AuthCore.instance.userId
            LoginTracker.track("6069", "011", elementId = "001")
            val status = LoginStateChangedEvent(true, false, userId, "", null)
            loginStatus = status
            AppEventBus.with(LoginStateChangedEvent::class.java).post(status)
            cacheAccount(userId, type, account, areaCode, nickName)
            return
        }
        val status = LoginStateChangedEvent(false, false, "", code, null)
        loginStatus = status
        AppEventBus.with(LoginStateChangedEvent::class.java).post(status)
        if (code != "RISK_INTERCEPT" && !isHandledResult(result)) {
            handleError(code, result.throwable)
        }
    }

    /**
     * Turns a result code into a user message. PWD_HAS_EXPIRED, CREDIT_ERR and CREDIT_EXPIRE leave
     * the message empty, so only the log line is written. For CLIENT_NETWORK_ERROR, a DNS or
     * socket failure anywhere in e's cause chain selects the connection message, and anything
     * else, null e included, selects the general one. Any unlisted code, null included, also gets
     * the general message.
     */
    fun handleError(code: String?, e: Throwable?) {
        var message = ""
        if (code != ErrorCode.PWD_HAS_EXPIRED) {
            message = when (code) {
                "REMOTE_ERROR", "SYSTEM_ERROR" -> mContext.getString(R.string.Common_ServerError)
                "PARAM_ILLEGAL" -> mContext.getString(R.string.Common_IncorrectAccountIdOrPassword)
                "PWD_ERR" -> mContext.getString(R.string.Common_IncorrectPassword)
                "USER_DOES_NOT_EXIST" -> mContext.getString(R.string.Common_CouldnTFindTheAccount)
                "USER_OFF" -> mContext.getString(R.string.Common_UserIsLoggedOff)
                "USER_LOCK" -> mContext.getString(R.string.Common_UserHasBeenLocked)
                "REJECT" -> mContext.getString(R.string.Common_LoginRequestRejected)
                "CREDIT_ERR", "CREDIT_EXPIRE" -> ""
                "CLIENT_NETWORK_ERROR" -> AppContextHolder.getAppContext().getString(
                    if (e != null && isNetworkError(e)) R.string.login_network_connection_error
                    else R.string.Common_NetworkError1
                )
                else -> mContext.getString(R.string.Common_NetworkError1)
            }
        }
        AppLogger.tag("HTTP-LOG")
        AppLogger.info("handlerError $code $message")
        if (message.isEmpty()) {
            return
        }
        // Toast has to be shown from a Looper thread; posting to the main looper lets coroutine
        // callers on background threads reach this.
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(AppContextHolder.getAppContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    fun logout() {
        AuthCore.instance.loginOut()
        val status = LoginStateChangedEvent(false, false, "", "", null)
        loginStatus = status
        AppEventBus.with(LoginStateChangedEvent::class.java).post(status)
    }

    /**
     * Records in AuthCore a session that was obtained elsewhere, then posts the signed-in state.
     * Nothing is added to the account cache here.
     */
    fun successLogin(time: Long, uid: String, token: String, credit: String?, extraInfo: String?) {
        AuthCore.instance.successLogin(time, uid, token, credit, extraInfo)
        val status = LoginStateChangedEvent(true, false, uid, "", null)
        loginStatus = status
        AppEventBus.with(LoginStateChangedEvent::class.java).post(status)
    }

    /**
     * Builds the request through AuthCore, attaches the device token and the optional verification
     * fields, then sends it. Both the early-failure path and the normal path pass through
     * handleLoginResult before returning, so the caller sees the same code that listeners were
     * sent.
     */
    suspend fun passwordLogin(
        account: String,
        password: String?,
        type: AccountType,
        areaCode: String?,
        nickName: String?,
        serialNo: String?,
        oauthToken: String?,
        captcha: String?,
        identityToken: String?,
    ): LoginError {
        val instance = AuthCore.instance
        val data = instance.generatePasswordReq(account, password)
        try {
            val deviceToken = ServiceLocator.findOrNull(DeviceTokenProvider::class.java)?.getDeviceToken()
            data.dfpToken = deviceToken
        } catch (e: Throwable) {
            val httpCode = if (e is HttpException) e.code() else null
            val result = LoginError("CLIENT_NETWORK_ERROR", httpCode, e)
            handleLoginResult(result, type, account, areaCode, nickName)
            return result
        }
        data.oauthToken = oauthToken
        data.captcha = captcha
        data.serialNo = serialNo
        data.identityToken = identityToken
        val result = instance.passwordLogin(data, type)
        handleLoginResult(result, type, account, areaCode, nickName)
        return result
    }

    /**
     * Calls callPasswordLogin directly and never posts a state or caches an account. SUCCESS,
     * RISK_INTERCEPT and results claimed by isHandledResult are returned with the response data.
     * Other server codes are toasted and returned with the code only. A thrown request ends as
     * CLIENT_NETWORK_ERROR.
     */
    suspend fun passwordLoginLocal(
        account: String?,
        password: String?,
        serialNo: String?,
        oauthToken: String?,
        captcha: String?,
        identityToken: String?,
    ): LoginError {
        // Remains the result when the inner block throws while interpreting the response. The
        // outer catch overrides it only for failures up to and including the request itself.
        var code = "CLIENT_PARSE_RESPONSE_ERROR"
        try {
            val data = AuthCore.instance.generatePasswordReq(account, password)
            val deviceToken = ServiceLocator.findOrNull(DeviceTokenProvider::class.java)?.getDeviceToken()
            data.dfpToken = deviceToken
            data.oauthToken = oauthToken
            data.captcha = captcha
            data.identityToken = identityToken
            data.serialNo = serialNo
            val response = AuthCore.instance.callPasswordLogin(data)
            val responseCode = response?.code ?: ""
            try {
                val result = LoginError(responseCode, null, null, response?.data)
                if (responseCode == "SUCCESS") {
                    return LoginError("SUCCESS", null, null, response?.data)
                }
                if (responseCode != "RISK_INTERCEPT" && !isHandledResult(result)) {
                    handleError(responseCode, null)
                    DefaultAuthLog.i("AuthLog", "passwordLogin fail: $responseCode")
                    code = responseCode
                } else {
                    return result
                }
            } catch (e: Exception) {
                handleError("CLIENT_PARSE_RESPONSE_ERROR", null)
                DefaultAuthLog.i("AuthLog", "passwordLogin fail: " + e.message)
            }
        } catch (e: Throwable) {
            DefaultAuthLog.i("AuthLog", "passwordLogin fail: " + e.message)
            code = "CLIENT_NETWORK_ERROR"
            handleError("CLIENT_NETWORK_ERROR", e)
        }
        return LoginError(code, null)
    }

    /**
     * Builds a new API client from AuthCore's environment on every call. The request header is
     * filled with the app id, the OS release, the persisted device id (in two places) and the app
     * version. Only failures that isNetworkError recognises become a CLIENT_NETWORK_ERROR response
     * with a toast; every other exception is rethrown to the caller.
     */
    suspend fun thirdLoginV2(param: ThirdLoginParam): BaseResponse<*> {
        try {
            val api = ApiClientFactory.build(
                2,
                AuthCore.instance.environment.baseUrl,
                AuthCore.instance.environment.appKey,
                AuthCore.instance.environment.publicKey,
            ).create(LoginApi::class.java)
            val appId = AuthCore.instance.environment.appId
            val deviceId = getDeviceId()
            param.requestHeader = RequestHeader(
                "1", appId, "1", "Android",
                Build.VERSION.RELEASE, deviceId, "", deviceId, "", "", "", "", AppVersionProvider.getVersionName(),
                ExtMap(),
            )
            return api.loginAndBindThirdV2(param)
        } catch (e: Exception) {
            if (!isNetworkError(e)) {
                throw e
            }
            handleError("CLIENT_NETWORK_ERROR", e)
            return BaseResponse<Any>("CLIENT_NETWORK_ERROR")
        }
    }

    /** The signed-in account, as the account list keeps it (the same as cacheAccount). */
    fun saveLoginInfo(uid: String, type: AccountType, account: String, areaCode: String?, nickName: String?) {
        cacheAccount(uid, type, account, areaCode, nickName)
    }

    /**
     * The result of a phone or e-mail sign-in (LoginVm.creditLogin): the phone channel counts as a
     * phone account, every other as an e-mail one. A success caches [data]'s account.
     */
    fun handleLoginResult(
        channel: ThirdLoginParam.Channel?,
        account: String,
        countryCode: String?,
        areaCode: String?,
        result: LoginError?,
        data: AuthCombinInfo?,
    ) {
        // A null channel counts as e-mail and a null result becomes REMOTE_ERROR. On success the
        // account is cached twice, first inside handleLoginResult under AuthCore's userId and then
        // under data.uid. When both ids are equal, the second call only refreshes the entry's
        // timestamp.
        val type = if (channel == ThirdLoginParam.Channel.phone) AccountType.PHONE else AccountType.EMAIL
        val error = result ?: LoginError(ErrorCode.REMOTE_ERROR)
        handleLoginResult(error, type, account, areaCode, countryCode)
        if (error.code == ErrorCode.SUCCESS && data != null) {
            cacheAccount(data.uid, type, account, areaCode, countryCode)
        }
    }

    /**
     * Multi-factor check of a password login held for it: opens the double-check screen, then
     * signs in again with the token the check gave ([isLocal]: without recording a session).
     */
    suspend fun doubleCheckLogin(
        activity: FragmentActivity,
        account: String,
        password: String,
        type: AccountType,
        areaCode: String?,
        countryCode: String?,
        isLocal: Boolean,
        info: DoubleCheckInfo,
    ): LoginError? {
        // When handleMultiVerify returns null, no sign-in is attempted and null is returned.
        // Otherwise its oauthToken and stoken are passed as oauthToken and identityToken, with
        // serialNo and captcha left null.
        val resp = DoubleCheckControl.handleMultiVerify(activity, info.multiVerifyInfo) ?: return null
        val oauthToken = resp.userData?.oauthToken
        val identityToken = resp.userData?.stoken
        return if (isLocal) {
            passwordLoginLocal(account, password, null, oauthToken, null, identityToken)
        } else {
            passwordLogin(account, password, type, areaCode, countryCode, null, oauthToken, null, identityToken)
        }
    }

    /** Third-party sign-in of [param] (through LoginService); null when it could not be sent. */
    suspend fun thirdLogin(param: ThirdLoginParam): BaseResponse<ThirdLoginResponse>? =
        (ServiceLocator.get(LoginProvider::class.java) as? LoginService ?: LoginService()).loginAndBind(param)

    /**
     * An account being deregistered: the owner may revoke it ([canOperateLogoff]) on the revoke
     * screen; otherwise the status's message is shown.
     */
    fun logoffAccountRestore2CR(parent: FragmentActivity, status: LoginStatus?, canOperateLogoff: Boolean) {
        // With a null status the code defaults to CLIENT_NETWORK_ERROR. Since no throwable is
        // passed, the general network message is shown.
        if (canOperateLogoff) {
            ServiceLocator.navigate(parent, "/activity/shop/logoff_revoke")
        } else {
            handleError(status?.code ?: ErrorCode.CLIENT_NETWORK_ERROR, null)
        }
    }

    /**
     * Signs in again with the credit ([token]) of a credit login that was held for a check, and
     * keeps the account in the account list when it succeeds.
     */
    suspend fun logoffAccNew2CR(
        countryCode: String?,
        phone: String?,
        areaCode: String?,
        accountType: String?,
        token: String?,
        uid: String?,
    ): LoginError {
        // Falls back to the cached uid when none is given. accountType is compared with the enum's
        // name, so any other value, null included, counts as e-mail. Only a success with a
        // non-empty phone is cached, under AuthCore's userId.
        val result = changeCredit(uid ?: AuthCache.uid, token)
        if (result.code == ErrorCode.SUCCESS && !phone.isNullOrEmpty()) {
            val type = if (accountType == AccountType.PHONE.name) AccountType.PHONE else AccountType.EMAIL
            cacheAccount(AuthCore.instance.userId, type, phone, areaCode, countryCode)
        }
        return result
    }

    /** A sign-in whose password must be reset: opens the reset-password screen for the account. */
    fun handleResetPasswordResult(result: CommonResponseData<*>?, userData: AuthCombinInfo) {
        AppLogger.info("handleResetPasswordResult ${result?.code}")
        // Uses mContext, so it must already be set. The account passed on is the e-mail when it is
        // non-empty, otherwise the phone. The result is only logged.
        RouteBuilder(mContext, "/activity/login/resetPassword")
            .putString("forget_passord_account", userData.email?.takeIf { it.isNotEmpty() } ?: userData.phone)
            .navigate()
    }

    companion object {
        /**
         * lazy's default synchronized mode builds the instance once, even if several threads reach
         * it first at the same time.
         */
        val instance: LoginManager by lazy { LoginManager() }

        /**
         * Renamed for the JVM because a companion method named getInstance() would clash with the
         * getter Kotlin generates for instance.
         */
        @JvmName("obtainInstance")
        fun getInstance(): LoginManager = instance

        /**
         * One flags object is shared through loginCustomer() for as long as the process lives.
         */
        private val customer = LoginCustomer()

        /** The signed-in account's flags for the customer VIP sign-up (CustomerInfoVM reads them). */
        fun loginCustomer(): LoginCustomer = customer

        @JvmStatic
        fun cacheAccount(uid: String?, type: AccountType, account: String, areaCode: String?, nickName: String?) {
            AppLogger.info("cacheAccount")
            val cached = LoginAccountCache.getAccountList().firstOrNull { it.uid == uid }
            if (cached != null) {
                // move the existing entry to the front
                cached.timeStamp = System.currentTimeMillis()
                LoginAccountCache.cacheList.remove(cached)
                LoginAccountCache.cacheList.add(0, cached)
            } else {
                LoginAccountCache.cacheList
                    .add(0, AccountCacheInfo(uid ?: "", System.currentTimeMillis(), account, areaCode, nickName))
                // keep at most 10 cached accounts
                if (LoginAccountCache.cacheList.size > 10) {
                    LoginAccountCache.cacheList.removeLastOrNull()
                }
            }
            LoginAccountCache.saveCache()
        }

        /** The app id under which the login SDK is initialised. */
        @JvmStatic
        fun getSdkIdentifier(): String = com.eltator.environment.AppConfig.getCurrent().appId

        @JvmStatic
        fun getDeviceId(): String {
            // The first call stores the id under "deviceId". Later calls, across restarts as well,
            // return the stored value instead of asking DeviceUtils again.
            var deviceId = AppPrefsProvider.get().prefs.getString("deviceId", null)
            if (deviceId == null) {
                deviceId = DeviceUtils.deviceId
                AppPrefsProvider.get().putString("deviceId", deviceId)
            }
            return deviceId
        }

        @JvmStatic
        fun isLogin(): Boolean {
            return AuthCore.instance.isLogin
        }

        // Walks the cause chain looking for a connectivity failure
        @JvmStatic
        fun isNetworkError(e: Throwable): Boolean {
            // e itself is checked first, and the sequence ends at the first null cause.
            // SocketTimeoutException needs its own test because it extends InterruptedIOException,
            // not SocketException.
            for (cause in generateSequence(e) { it.cause }) {
                if (cause is UnknownHostException || cause is SocketException || cause is SocketTimeoutException) {
                    return true
                }
            }
            return false
        }
    }
}

/** Whether the signed-in account takes the VIP sign-up bonus; nothing in the app sets it, so it stays false. */
class LoginCustomer {
    var takingBonus: Boolean = false
}
