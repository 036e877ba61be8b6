package unnamed

import android.content.Context
import com.eltator.shoplineloginsdk.net.Env
import com.eltator.shoplineloginsdk.net.bean.AuthCombinInfo
import com.eltator.login.api.model.ChangeAccountResult
import com.eltator.login.api.model.ThirdLoginParam
import com.eltator.login.api.model.ThirdLoginResult

interface LoginProvider {
    // 获取token
    fun getToken(): String
    // 获取用户userId
    fun getUserId(): String

    /**
     * 获取客户账号
     */
    fun getLoginAccount(): String

    /**
     * 获取客户登录显示的账号
     */
    fun getLoginAccountDisplay(): String

    val deviceId: String

    fun isAgreePrivacyAgreement():Boolean

    fun isLogin(): Boolean

    /**
     * Holds the same event type that autoLogin returns.
     */
    fun getLoginStateData(): LoginStateChangedEvent?

    /**
     * Suspends, then returns the state reached by the automatic login attempt.
     */
    suspend fun autoLogin():LoginStateChangedEvent?

    /** 用户手动退出 */
    fun logoutByUser(context: Context, showLoading: Boolean, clearAll: Boolean, gotoLoginPage: Boolean)

    // 切换到其他账号
    fun logoutWithChangeAccount(context: Context, changeInfo: ChangeAccountResult.ChangeAccountSuccess?, gotoLoginPage: Boolean, clearData: Boolean)

    fun logoutWithShop()

    suspend fun requestToBindFb(context: Context): ThirdLoginResult

    suspend fun requestToBindFb(param: ThirdLoginParam): ThirdLoginResult

    /**
     * Unlike the Facebook bind calls, both Google bind calls return a nullable result, so callers
     * must handle null.
     */
    suspend fun requestToBindGoogle(context: Context): ThirdLoginResult?

    suspend fun requestToBindGoogle(param: ThirdLoginParam): ThirdLoginResult?

    /** Signs out at once (no confirmation), forgets the shop and returns to the sign-in page. */
    fun logout(context: Context)

    /** Closes the activity on top, if there is one that is not already finishing. */
    fun finishTopSafe()

    /** Whether the account of a sign-in in [env] must reset its password before going on. */
    fun isNeedResetPassword(env: Env, userData: AuthCombinInfo): Boolean

    /** An organisation's handle as the shop list sends it, DES-encrypted with the organisation's [st]; null without [st]. */
    fun decryptOrgHandle(st: String?, orgHandle: String): String? = st?.let { CommonHelper.decryptDes(orgHandle, it) }

}
