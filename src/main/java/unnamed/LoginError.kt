package unnamed

import com.eltator.framework.http.security.data.CommonResponseData
import com.eltator.shoplineloginsdk.net.ErrorCode

/**
 * Only errorCode is required; HTTP code, cause and payload default to null.
 */
data class LoginError(
    val errorCode: String,
    val httpCode: Int? = null,
    val err: Throwable? = null,
    val data: Any? = null,
) {
    /** The code under the name the login callers read. */
    val code: String get() = errorCode

    /** The cause under the name the login callers read. */
    val throwable: Throwable? get() = err

    // What the password login of LoginVm attaches to some results (null where a result has none).
    var uid: String? = null
    var email: String? = null
    var phone: String? = null
    var stoken: String? = null
    var isNeedUpdatePassword: Boolean? = null
    var userToken: String? = null
    var banner: String? = null
    var currentServerTime: Long? = null
    var passwordKey: String? = null
    var captchaType: Int? = null

    /**
     * The results of LoginVm's password login, one per response code: each keeps the response's
     * code and its data.
     */
    companion object {
        private fun of(result: CommonResponseData<*>?): LoginError =
            LoginError(result?.code ?: ErrorCode.REMOTE_ERROR, null, null, result?.data)

        /** A sign-in response as a LoginError: its code (REMOTE_ERROR when blank) and data. */
        @JvmStatic
        fun handleLoginResult(result: CommonResponseData<*>?): LoginError =
            LoginError(result?.code?.takeIf { it.isNotBlank() } ?: ErrorCode.REMOTE_ERROR, null, null, result?.data)

        fun TWOFAPassed(
            result: CommonResponseData<*>?, uid: String?, email: String?, phone: String?,
            stoken: String?, isNeedUpdatePassword: Boolean?
        ): LoginError = of(result).also {
            it.uid = uid; it.email = email; it.phone = phone; it.stoken = stoken
            it.isNeedUpdatePassword = isNeedUpdatePassword
        }

        fun DoubleChecking(result: CommonResponseData<*>?): LoginError = of(result)

        fun CactchaNeeded(result: CommonResponseData<*>?, captchaType: Int, uid: String?): LoginError =
            of(result).also { it.captchaType = captchaType; it.uid = uid }

        fun ErrorCodeB(result: CommonResponseData<*>?): LoginError = of(result)

        fun TWOFAChecking(result: CommonResponseData<*>?): LoginError = of(result)

        fun AccountLockByWeb(result: CommonResponseData<*>?, banner: String?): LoginError =
            of(result).also { it.banner = banner }

        fun RiskIntercept(result: CommonResponseData<*>?): LoginError = of(result)

        fun TooManyFail(result: CommonResponseData<*>?, userToken: String?, banner: String?): LoginError =
            of(result).also { it.userToken = userToken; it.banner = banner }

        fun PasswordIncorrect(result: CommonResponseData<*>?, currentServerTime: Long?, passwordKey: String?): LoginError =
            of(result).also { it.currentServerTime = currentServerTime; it.passwordKey = passwordKey }

        /** A response with a code that no other result stands for. */
        fun HasFailResult(): LoginError = LoginError(ErrorCode.REMOTE_ERROR)
    }
}
