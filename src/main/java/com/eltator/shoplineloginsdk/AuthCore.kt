/*
 * Keeps the signed-in session and runs the account calls of the login SDK. `init` must come first:
 * it stores the environment and points AuthCache at its SharedPreferences, and every request
 * helper reads both. Each call builds a `RequestHeader` and, for account calls, a time-based
 * one-time password, then goes through `LoginApi2` or `UdbPasswordApi`. The login methods funnel a
 * successful, non-local result into `successLogin`. `successLogin` writes uid, credit, phone and
 * email to AuthCache and the preferences, and saves the server-time offset that `otp` uses.
 * `loginOut` clears the in-memory session.
 */
package com.eltator.shoplineloginsdk

import android.app.Application
import android.content.Context
import android.os.Build
import com.eltator.framework.http.security.data.CommonResponseData
import com.eltator.shoplineloginsdk.model.AccountType
import com.eltator.shoplineloginsdk.net.Env
import com.eltator.shoplineloginsdk.net.ErrorCode
import com.eltator.shoplineloginsdk.net.bean.AuthCombinInfo
import com.eltator.shoplineloginsdk.net.bean.request.AntiCode
import com.eltator.shoplineloginsdk.net.bean.request.CreditRequestData
import com.eltator.shoplineloginsdk.net.bean.request.ExtMap
import com.eltator.shoplineloginsdk.net.bean.request.GetAccountBaseInfo
import com.eltator.shoplineloginsdk.net.bean.request.GetPasswordDataReq
import com.eltator.shoplineloginsdk.net.bean.request.LoginAfterMultiVerifyReq
import com.eltator.shoplineloginsdk.net.bean.request.EmailLoginParam
import com.eltator.shoplineloginsdk.net.bean.request.LoginParam
import com.eltator.shoplineloginsdk.net.bean.request.PhoneLoginParam
import com.eltator.shoplineloginsdk.net.bean.request.ThirdLoginTfaParam
import com.eltator.shoplineloginsdk.net.bean.response.CodeLoginRsp
import com.eltator.shoplineloginsdk.net.bean.request.PasswordRequestData
import com.eltator.shoplineloginsdk.net.bean.request.RequestHeader
import com.eltator.shoplineloginsdk.net.bean.request.SendVerifyCodeReq
import com.eltator.shoplineloginsdk.net.bean.request.MultiVerifySendCodeReq
import com.eltator.shoplineloginsdk.net.bean.request.UpdatePasswordDataReq
import com.eltator.shoplineloginsdk.net.bean.request.MultiVerifyCheckCodeReq
import com.eltator.shoplineloginsdk.net.bean.request.VerifyMobileEmailCodeReq
import com.eltator.shoplineloginsdk.net.bean.request.VerifyPwdReq
import com.eltator.shoplineloginsdk.net.bean.response.BaseResponse
import com.eltator.shoplineloginsdk.net.bean.response.CreditResponseData
import com.eltator.shoplineloginsdk.net.bean.response.GetAccountBaseRsp
import com.eltator.shoplineloginsdk.net.bean.response.GetPasswordDataRsp
import com.eltator.shoplineloginsdk.net.bean.response.PassResponseData
import com.eltator.shoplineloginsdk.net.bean.response.SendVerifyCodeRes
import com.eltator.shoplineloginsdk.net.bean.response.MultiVerifySendCodeRes
import com.eltator.shoplineloginsdk.net.bean.response.VerifyCodeResp2
import com.eltator.shoplineloginsdk.net.bean.response.VerifyRes
import com.eltator.shoplineloginsdk.retrieve.RetrieveWork
import java.nio.ByteBuffer
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.cancellation.CancellationException
import unnamed.ApiClientFactory
import unnamed.AuthCache
import unnamed.LoginApi2
import unnamed.LoginError
import unnamed.UdbPasswordApi

/**
 * The login SDK's core: holds the session (uid, credit, phone and email, kept in AuthCache and its
 * SharedPreferences) and calls the "udb/..." endpoints of the environment given to init.
 */
class AuthCore private constructor() : IAuthCore {

    /**
     * Set only by init, and being lateinit, any header, API or otp call made before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var environment: Env
        private set

    override val token: String
        get() = AuthCache.credit

    override val userId: String
        get() = AuthCache.uid

    /**
     * Signed in means both uid and credit are non-empty; successLogin refuses to store a session
     * missing either one.
     */
    override val isLogin: Boolean
        get() = AuthCache.uid.isNotEmpty() && AuthCache.credit.isNotEmpty()

    override val phone: String
        get() = AuthCache.phone

    override val email: String
        get() = AuthCache.email

    /**
     * Stored by init and written to its log line; requestHeader takes the app id from the
     * environment instead.
     */
    private var appId: String = ""

    override fun init(context: Context, appId: String, env: Env) {
        this.appId = appId
        environment = env
        // The preferences go into AuthCache before the saved values are read, so successLogin and
        // deviceId later write to this same file.
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        AuthCache.prefs = prefs
        // Locks on AuthCache, as successLogin does, so a login finishing at the same moment cannot
        // leave a mix of old and new session fields.
        synchronized(AuthCache) {
            AuthCache.uid = prefs.getString("UID2", "") ?: ""
            AuthCache.credit = prefs.getString("CREDIT2", "") ?: ""
            AuthCache.email = prefs.getString("EMAIL_KEY", "") ?: ""
            AuthCache.phone = prefs.getString("PHONE_KEY", "") ?: ""
        }
        (context.applicationContext as? Application)?.registerActivityLifecycleCallbacks(AppLifecycleCallbacks())
        DefaultAuthLog.infoTagged("init appId=$appId base=${env.baseUrl} login=$isLogin")
    }

    /**
     * Hands the current environment to RetrieveWork, so call it only after init.
     */
    override fun createRetrieveWork(): RetrieveWork = RetrieveWork(environment)

    /**
     * Records a signed-in session; serverTime > 0 also resets the server-time offset. Returns 0,
     * or 1 (nothing recorded) when uid or credit is empty.
     */
    override fun successLogin(serverTime: Long, uid: String, credit: String, phone: String?, email: String?): Int {
        // Both uid and credit must be present; otherwise nothing changes and the caller gets 1
        // instead of 0.
        if (uid.isEmpty() || credit.isEmpty()) {
            DefaultAuthLog.infoTagged("successLogin without uid or credit")
            return 1
        }
        if (serverTime > 0) {
            // Offset of the server clock from the local one, added by otp: for example, server
            // 1,000,500 ms against local 1,000,000 ms stores 500.
            AuthCache.lastUpdateTime = serverTime - System.currentTimeMillis()
        }
        synchronized(AuthCache) {
            AuthCache.uid = uid
            AuthCache.credit = credit
            AuthCache.phone = phone ?: ""
            AuthCache.email = email ?: ""
            // Written inside the lock after the in-memory fields; apply() saves asynchronously,
            // and before init prefs is null, so only memory is updated.
            AuthCache.prefs?.edit()
                ?.putString("UID2", uid)
                ?.putString("CREDIT2", credit)
                ?.putString("PHONE_KEY", phone ?: "")
                ?.putString("EMAIL_KEY", email ?: "")
                ?.apply()
        }
        DefaultAuthLog.infoTagged("successLogin uid=$uid")
        return 0
    }

    /**
     * Each request carries this header; the one device id fills two of its fields, and the app
     * version comes from the environment.
     */
    fun requestHeader(): RequestHeader {
        val deviceId = deviceId()
        return RequestHeader(
            "1", environment.appId, "1", "Android", Build.VERSION.RELEASE, deviceId, "", deviceId,
            "", "", "", "", appVersion(), ExtMap()
        )
    }

    /**
     * A null account or password is sent as an empty string.
     */
    override fun generatePasswordReq(account: String?, password: String?): PasswordRequestData =
        PasswordRequestData(
            requestHeader(), "", "", "", AntiCode("", ""), "", account ?: "", password ?: ""
        )

    /**
     * A fresh client is built on each call from the environment's base url, app key and public
     * key.
     */
    private fun loginApi(): LoginApi2 =
        ApiClientFactory.build(2, environment.baseUrl, environment.appKey, environment.publicKey)
            .create(LoginApi2::class.java)

    private fun passwordApi(): UdbPasswordApi =
        ApiClientFactory.build(2, environment.baseUrl, environment.appKey, environment.publicKey)
            .create(UdbPasswordApi::class.java)

    override suspend fun callPasswordLogin(req: PasswordRequestData): CommonResponseData<PassResponseData> =
        loginApi().passwordLogin(req)

    /**
     * The credit is passed ahead of the uid in the request constructor; the oauth and device
     * tokens may be null.
     */
    override suspend fun callCreditLogin(
        uid: String?,
        credit: String?,
        oauthToken: String?,
        dfpToken: String?
    ): CommonResponseData<CreditResponseData> = loginApi().creditLogin(
        CreditRequestData(
            requestHeader(), "", "", "", AntiCode("", ""), "", credit ?: "", uid ?: "", dfpToken, oauthToken
        )
    )

    /**
     * Goes through changeCredit, so success also records the session and a credit error signs out;
     * only ErrorCode.SUCCESS gives true.
     */
    override suspend fun creditLogin(info: AuthCombinInfo): Boolean {
        val result = changeCredit(info.uid, info.credit, null, null)
        return result.errorCode == ErrorCode.SUCCESS
    }

    /**
     * Raw credit call: nothing is recorded and the session is left as it was.
     */
    override suspend fun creditLoginLocal(
        uid: String?,
        credit: String?,
        oauthToken: String?,
        dfpToken: String?
    ): CommonResponseData<CreditResponseData> = callCreditLogin(uid, credit, oauthToken, dfpToken)

    /**
     * Raw password call: the session is not recorded here.
     */
    override suspend fun passwordLogin(account: String, password: String): CommonResponseData<PassResponseData> =
        callPasswordLogin(generatePasswordReq(account, password))

    override suspend fun passwordLogin(req: PasswordRequestData, accountType: AccountType): LoginError {
        val response = try {
            callPasswordLogin(req)
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine still cancels instead of coming back as a
            // network error.
            if (e is CancellationException) throw e
            DefaultAuthLog.e("AuthLog", "passwordLogin fail", e)
            // The HTTP status is filled in only when the failure is a retrofit HttpException;
            // otherwise it is null.
            return LoginError(ErrorCode.CLIENT_NETWORK_ERROR, (e as? retrofit2.HttpException)?.code(), e)
        }
        val data = response.data
        if (response.code == ErrorCode.SUCCESS) {
            val userData = data?.userData
            val uid = userData?.uid
            val credit = userData?.credit
            // A SUCCESS code without uid or credit is turned into CLIENT_RESPONSE_ERROR and no
            // session is recorded.
            if (uid.isNullOrEmpty() || credit.isNullOrEmpty()) {
                return LoginError(ErrorCode.CLIENT_RESPONSE_ERROR, null, null, data)
            }
            val account = req.account
            // The account is stored as phone or as email according to accountType: a PHONE login
            // with account "5551234" stores phone "5551234" and email "".
            successLogin(
                data.serverTime, uid, credit,
                if (accountType == AccountType.PHONE) account else "",
                if (accountType == AccountType.EMAIL) account else ""
            )
        }
        // Success also returns a LoginError, carrying ErrorCode.SUCCESS, so callers must check the
        // code.
        return LoginError(response.code, null, null, data)
    }

    override suspend fun changeCredit(
        uid: String?,
        credit: String?,
        oauthToken: String?,
        dfpToken: String?,
    ): LoginError {
        val response = try {
            callCreditLogin(uid, credit, oauthToken, dfpToken)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            DefaultAuthLog.e("AuthLog", "creditLogin fail", e)
            return LoginError(ErrorCode.CLIENT_NETWORK_ERROR, (e as? retrofit2.HttpException)?.code(), e)
        }
        val data = response.data
        if (response.code == ErrorCode.SUCCESS) {
            // When the response has no user data, the uid and credit that were sent are kept.
            val newUid = data?.userData?.uid ?: uid
            val newCredit = data?.userData?.credit ?: credit
            if (newUid.isNullOrEmpty() || newCredit.isNullOrEmpty()) {
                return LoginError(ErrorCode.CLIENT_RESPONSE_ERROR, null, null, data)
            }
            // The phone and email cached from the previous login are kept.
            successLogin(data?.serverTime ?: 0L, newUid, newCredit, AuthCache.phone, AuthCache.email)
        } else if (response.code == ErrorCode.CREDIT_ERR || response.code == ErrorCode.CREDIT_EXPIRE) {
            // A rejected or expired credit ends the local session.
            loginOut()
        }
        return LoginError(response.code, null, null, data)
    }

    /**
     * Clears the cached auth, then blanks phone and email in memory.
     */
    override fun loginOut() {
        AuthCache.clearAuth()
        AuthCache.email = ""
        AuthCache.phone = ""
    }

    /**
     * Returns the response's data whatever its code; the captcha parameter is not sent.
     */
    override suspend fun getAccountInfo(account: String, captchaVerifyParam: String): GetAccountBaseRsp =
        loginApi().queryAccount(GetAccountBaseInfo(requestHeader(), otp(), account)).data

    override suspend fun getAccountByCredit(uid: String?, credit: String?): GetAccountBaseRsp? {
        // Queries with the uid as the account; a network failure is not caught here and reaches
        // the caller.
        val response = loginApi().queryAccount(GetAccountBaseInfo(requestHeader(), otp(), uid))
        return if (response.code == ErrorCode.SUCCESS) response.data else null
    }

    /**
     * Sends the cached userId; the credit argument is not sent.
     */
    override suspend fun verifyPassword(password: String, credit: String, scene: String): BaseResponse<VerifyRes> =
        passwordApi().verifyPassword(VerifyPwdReq(requestHeader(), null, otp(), userId, scene, password))

    /**
     * The credit argument goes into the request's token slot; phone and sence are not sent.
     */
    override suspend fun verifyMobileCode(code: String, phone: String, credit: String, sence: String?): BaseResponse<VerifyRes> =
        passwordApi().verifyMobileCode(VerifyMobileEmailCodeReq(requestHeader(), null, null, credit, code))

    override suspend fun verifyEmailCode(code: String, email: String, credit: String, sence: String?): BaseResponse<VerifyRes> =
        passwordApi().verifyEmailCodeForApp(VerifyMobileEmailCodeReq(requestHeader(), null, null, credit, code))

    /**
     * Because the map on the right wins on a shared key, the "type", "sign" and "appName" entries
     * override any entries of the same name in params.
     */
    override suspend fun sendVerifyCode(
        type: String,
        params: Map<String, String>,
        sceneId: String,
        sign: String,
        appName: String,
        language: String
    ): BaseResponse<SendVerifyCodeRes> = passwordApi().sendVerifyCode(
        SendVerifyCodeReq(
            requestHeader(),
            ext = params + mapOf("type" to type, "sign" to sign, "appName" to appName),
            signapotp = otp(),
            uid = userId,
            scene = sceneId,
            language = language
        )
    )

    /**
     * Password check of the signed-in account for [scene] (the account-deletion form). As in the
     * other verifyPassword, the request is signed with the session's one-time password; [credit]
     * is not sent.
     */
    @JvmName("verifyPasswordForScene")
    suspend fun verifyPassword(scene: String, password: String, @Suppress("UNUSED_PARAMETER") credit: String?): BaseResponse<VerifyRes> =
        passwordApi().verifyPassword(VerifyPwdReq(requestHeader(), null, otp(), userId, scene, password))

    /** Checks the SMS [code] sent under [stoken] (device token and extra info optional). */
    @JvmName("verifyMobileCodeByToken")
    suspend fun verifyMobileCode(stoken: String, code: String, dfpToken: String?, extStr: String?): BaseResponse<VerifyRes> =
        passwordApi().verifyMobileCode(VerifyMobileEmailCodeReq(requestHeader(), extStr, dfpToken, stoken, code))

    /** Checks the e-mail [code] sent under [stoken] (device token and extra info optional). */
    @JvmName("verifyEmailCodeByToken")
    suspend fun verifyEmailCode(stoken: String, code: String, dfpToken: String?, extStr: String?): BaseResponse<VerifyRes> =
        passwordApi().verifyEmailCodeForApp(VerifyMobileEmailCodeReq(requestHeader(), extStr, dfpToken, stoken, code))

    /**
     * Sends a verification code to the signed-in account for [scene], with the device token, the
     * captcha answer and the risk serial number of a captcha step.
     */
    @JvmName("sendVerifyCodeForScene")
    suspend fun sendVerifyCode(
        scene: String,
        ext: Map<String, String>,
        dfpToken: String?,
        captcha: String?,
        language: String?,
        serialNo: String?
    ): BaseResponse<SendVerifyCodeRes> = passwordApi().sendVerifyCode(
        SendVerifyCodeReq(
            requestHeader(),
            ext = ext,
            dfpToken = dfpToken,
            signapotp = otp(),
            uid = userId,
            scene = scene,
            captcha = captcha,
            language = language,
            serialNo = serialNo
        )
    )

    /** Checks the code of the multi-factor step (double check). */
    suspend fun doubleCheckVerifyCode(req: MultiVerifyCheckCodeReq): CommonResponseData<VerifyCodeResp2> =
        loginApi().verifyCode(req)

    /** Sends the code of the multi-factor step (double check). */
    suspend fun sendDoubleCheckCode(req: MultiVerifySendCodeReq): CommonResponseData<MultiVerifySendCodeRes> =
        loginApi().sendVerifyCode(req)

    /** Finishes a login held for multi-factor verification; null when it failed. */
    suspend fun loginAfterMultiVerify(req: LoginAfterMultiVerifyReq): AuthCombinInfo? {
        // A failed request is logged and gives null.
        val response = runCatching { loginApi().loginAfterMultiVerify(req) }
            .onFailure { DefaultAuthLog.e("AuthLog", "loginAfterMultiVerify fail", it) }
            .getOrNull() ?: return null
        val data = response.data
        // Only a SUCCESS response whose data passes checkParam reaches the non-null assertions
        // below.
        if (response.code != ErrorCode.SUCCESS || data == null || !data.checkParam()) {
            DefaultAuthLog.infoTagged("loginAfterMultiVerify fail: ${response.simpleInfo()}")
            return null
        }
        val userData = data.userData!!
        // Nothing is recorded here; the caller hands this info on, for example to creditLogin or
        // successLogin.
        return AuthCombinInfo(userData.uid!!, userData.credit!!, null, null, data.serverTime)
    }

    /** The countries of the sign-in screens. */
    val productStore: ProductStore by lazy { ProductStore() }

    /**
     * Password login of [param] (the flow of LoginVm.passwordLogin): the raw response, null when
     * the request failed. A successful non-local login records the session.
     */
    suspend fun localBiometricsLogin(param: LoginParam): CommonResponseData<PassResponseData>? {
        // An empty processToken is sent as a null oauthToken; the captcha, serial number and
        // two-factor token come from param.
        val req = PasswordRequestData(
            requestHeader(), "", "", "", AntiCode("", ""), param.loginType, param.account, param.password,
            captcha = param.info,
            serialNo = param.serialNo,
            oauthToken = param.processToken.takeIf { it.isNotEmpty() },
            identityToken = param.tfaToken
        )
        val response = runCatching { callPasswordLogin(req) }
            .onFailure { DefaultAuthLog.e("AuthLog", "localBiometricsLogin fail", it) }
            .getOrNull() ?: return null
        // The login type is saved before the result is checked, even when the code is not SUCCESS.
        MmkvAuth.setLoginType(param.loginType)
        val userData = response.data?.userData
        // Local logins only check the password; the session stays as it is.
        if (!param.isLocal && response.code == ErrorCode.SUCCESS && userData != null) {
            // A missing uid or credit becomes "", which makes successLogin return 1 without
            // recording anything.
            successLogin(
                response.data.serverTime, userData.uid ?: "", userData.credit ?: "",
                userData.uinfo?.phone, userData.uinfo?.email
            )
        }
        return response
    }

    /** Phone sign-in ([param]); a successful non-local one records the session. */
    suspend fun phoneLoginV2(param: PhoneLoginParam): CommonResponseData<CodeLoginRsp> = codeLogin(
        param.isLocal,
        runCatching {
            // The request body is a plain map with the header and the phone fields.
            loginApi().phoneLoginV2(
                mapOf(
                    "requestHeader" to requestHeader(), "countryCode" to param.countryCode,
                    "phone" to param.phone, "osVersion" to param.osVersion, "scope" to param.scope
                )
            )
        }
    )

    /** E-mail sign-in ([param]); a successful non-local one records the session. */
    suspend fun emailLoginV2(param: EmailLoginParam): CommonResponseData<CodeLoginRsp> = codeLogin(
        param.isLocal,
        runCatching {
            loginApi().emailLoginV2(
                mapOf(
                    "requestHeader" to requestHeader(), "email" to param.email,
                    "osVersion" to param.osVersion, "scope" to param.scope
                )
            )
        }
    )

    /**
     * Folds a failed call into a CLIENT_NETWORK_ERROR response with an empty CodeLoginRsp, so
     * callers always get a response.
     */
    private fun codeLogin(
        isLocal: Boolean,
        call: Result<CommonResponseData<CodeLoginRsp>>
    ): CommonResponseData<CodeLoginRsp> {
        val response = call.getOrElse {
            DefaultAuthLog.e("AuthLog", "codeLogin fail", it)
            return CommonResponseData(ErrorCode.CLIENT_NETWORK_ERROR, it.message ?: "", CodeLoginRsp())
        }
        val info = response.data?.userData
        if (!isLocal && response.code == ErrorCode.SUCCESS && info != null) {
            // The user data's timestamp is preferred over the response's serverTime; if both are
            // missing, 0 leaves the clock offset unchanged.
            successLogin(info.timestamp ?: response.data.serverTime ?: 0L, info.uid, info.credit, info.phone, info.email)
        }
        return response
    }

    /**
     * Resumes a third-party sign-in after its two-factor check; records the session when it
     * succeeds. Null when the request failed.
     */
    suspend fun continueThirdLogin(param: ThirdLoginTfaParam): CommonResponseData<PassResponseData>? {
        val response = runCatching {
            loginApi().continueThirdLogin(
                mapOf(
                    "requestHeader" to requestHeader(), "account" to param.account, "channel" to param.channel,
                    "token" to param.token, "serialNo" to param.serialNo, "accountType" to param.accountType
                )
            )
        }.onFailure { DefaultAuthLog.e("AuthLog", "continueThirdLogin fail", it) }.getOrNull() ?: return null
        val userData = response.data?.userData
        // Unlike the other logins there is no local case: any SUCCESS with user data is recorded.
        if (response.code == ErrorCode.SUCCESS && userData != null) {
            successLogin(
                response.data.serverTime, userData.uid ?: "", userData.credit ?: "",
                userData.uinfo?.phone, userData.uinfo?.email
            )
        }
        return response
    }

    /**
     * The signed-in account's state: a blank code when the server knows it as usable, else the
     * server's code; null when the request failed.
     */
    suspend fun fetchLoginStatus(): LoginStatus? {
        // Asks about the cached userId, signed with a fresh one-time password.
        val response = runCatching {
            loginApi().queryAccount(GetAccountBaseInfo(requestHeader(), otp(), userId))
        }.onFailure { DefaultAuthLog.e("AuthLog", "fetchLoginStatus fail", it) }.getOrNull() ?: return null
        // For example, SUCCESS gives the code "", and any other server code is passed through with
        // its message.
        val code = if (response.code == ErrorCode.SUCCESS) "" else response.code
        return LoginStatus(code, response.message)
    }

    /** The password-expiry reminder of the signed-in account. */
    suspend fun queryPasswordDate(): BaseResponse<GetPasswordDataRsp>? =
        passwordApi().queryPasswordPopup(GetPasswordDataReq(requestHeader(), otp(), userId))

    /** Records that the reminder for [day] days was shown. */
    suspend fun updateNotifyPasswordDate(day: String) {
        // Failures are not caught and reach the caller.
        passwordApi().updatePasswordPopup(UpdatePasswordDataReq(requestHeader(), otp(), userId, day))
    }

    /**
     * A time-based one-time password (HMAC-SHA1, 30 s steps, 6 digits) from the environment's
     * seed, on the server's clock (local time plus the offset that ServiceTimeUtil keeps).
     */
    fun otp(): String {
        val seed = environment.otpKeySeed
        // Without a seed there is no password, and requests carry an empty one.
        if (seed.isEmpty()) return ""
        // Counts 30-second steps on the server clock: with an offset of 0 and a local time of
        // 90,000 ms, the step is 3.
        val step = (System.currentTimeMillis() + AuthCache.lastUpdateTime) / 1000L / 30L
        val mac = Mac.getInstance("HmacSHA1")
        mac.init(SecretKeySpec(seed.toByteArray(), "HmacSHA1"))
        // The step is hashed as 8 big-endian bytes, which is ByteBuffer's default order.
        val hash = mac.doFinal(ByteBuffer.allocate(8).putLong(step).array())
        // The low 4 bits of the last byte choose where to read: a last byte of 0x5a gives offset
        // 10, so bytes 10 to 13 are read.
        val offset = hash[hash.size - 1].toInt() and 0x0f
        // Masking the first byte with 0x7f keeps the 31-bit result non-negative before the modulo.
        val binary = ((hash[offset].toInt() and 0x7f) shl 24) or
            ((hash[offset + 1].toInt() and 0xff) shl 16) or
            ((hash[offset + 2].toInt() and 0xff) shl 8) or
            (hash[offset + 3].toInt() and 0xff)
        // Keeps 6 digits and restores leading zeros: 42,017 becomes "042017".
        return (binary % 1_000_000).toString().padStart(6, '0')
    }

    /**
     * Made once and then reused from the preferences; before init there are no preferences and the
     * id is "".
     */
    private fun deviceId(): String {
        val prefs = AuthCache.prefs ?: return ""
        return prefs.getString("DEVICE_ID", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("DEVICE_ID", it).apply()
        }
    }

    /**
     * A null appClient is sent as "".
     */
    private fun appVersion(): String = environment.appClient ?: ""

    companion object {
        private const val PREFS_NAME = "auth_core"

        /**
         * The constructor is private, so this lazily created object is the one instance.
         */
        val instance: AuthCore by lazy { AuthCore() }

        /**
         * Java callers see this as obtainInstance().
         */
        @JvmName("obtainInstance")
        fun getInstance(): AuthCore = instance

        /**
         * A null code is never a success.
         */
        @JvmStatic
        fun isSuccessCode(code: String?): Boolean = code == ErrorCode.SUCCESS
    }
}
