/*
 * Declares the login core: read-only session values, set-up with a context, app id and
 * environment, and suspend calls for password and credit login, logout, account lookup,
 * verification and sending codes. The credit calls all take the same four nullable values: uid,
 * credit, OAuth token and dfp token.
 */
package com.eltator.shoplineloginsdk

import android.content.Context
import com.eltator.framework.http.security.data.CommonResponseData
import com.eltator.shoplineloginsdk.model.AccountType
import com.eltator.shoplineloginsdk.net.Env
import com.eltator.shoplineloginsdk.net.bean.AuthCombinInfo
import com.eltator.shoplineloginsdk.net.bean.request.PasswordRequestData
import com.eltator.shoplineloginsdk.net.bean.response.BaseResponse
import com.eltator.shoplineloginsdk.net.bean.response.CreditResponseData
import com.eltator.shoplineloginsdk.net.bean.response.GetAccountBaseRsp
import com.eltator.shoplineloginsdk.net.bean.response.PassResponseData
import com.eltator.shoplineloginsdk.net.bean.response.SendVerifyCodeRes
import com.eltator.shoplineloginsdk.net.bean.response.VerifyRes
import com.eltator.shoplineloginsdk.retrieve.RetrieveWork
import unnamed.LoginError

interface IAuthCore {

    val token:String
    val userId:String
    val isLogin:Boolean
    val phone:String
    val email:String

    fun init(context: Context, appId:String, env: Env)
    fun createRetrieveWork(): RetrieveWork

    /**
     * The Long is the server time of the login (0 when the response gave none); uid and credit
     * are the session's, phone and email the account's. Returns 0 when the session was recorded.
     */
    fun successLogin(serverTime:Long, uid:String, credit:String, phone:String?, email:String?): Int

    /**
     * Both arguments may be null. The built request is what callPasswordLogin and
     * passwordLogin(req, accountType) take.
     */
    fun generatePasswordReq(account:String?, password:String?): PasswordRequestData

    suspend fun callPasswordLogin(req:PasswordRequestData): CommonResponseData<PassResponseData>
    suspend fun callCreditLogin(
        uid: String?,
        credit: String?,
        oauthToken: String?,
        dfpToken: String?
    ): CommonResponseData<CreditResponseData>
    suspend fun creditLogin(info: AuthCombinInfo): Boolean

    suspend fun creditLoginLocal(
        uid: String?,
        credit: String?,
        oauthToken: String?,
        dfpToken: String?
    ): CommonResponseData<CreditResponseData>

    /**
     * There are two overloads. This one returns the raw response, and the next reports its outcome
     * as a LoginError for the given AccountType.
     */
    suspend fun passwordLogin(account:String, password:String):
            CommonResponseData<PassResponseData>

    suspend fun passwordLogin(req:PasswordRequestData, accountType: AccountType): LoginError

    /**
     * Takes the same four values as the credit login calls, but the outcome comes back as a
     * LoginError rather than a response.
     */
    suspend fun changeCredit(
        uid: String?,
        credit: String?,
        oauthToken: String?,
        dfpToken: String?,
    ):LoginError


    fun loginOut()


    suspend fun getAccountInfo(
        account: String,
        captchaVerifyParam: String
    ): GetAccountBaseRsp


    /**
     * Unlike getAccountInfo, both arguments may be null and the result may be null.
     */
    suspend fun getAccountByCredit(
        uid: String?,
        credit: String?
    ): GetAccountBaseRsp?



    suspend fun verifyPassword(
        password: String,
        credit: String,
        scene: String
    ): BaseResponse<VerifyRes>



    /**
     * The mobile and email code checks share one shape: the code, the phone or email it was sent
     * to, the credit and an optional sence.
     */
    suspend fun verifyMobileCode(
        code: String,
        phone: String,
        credit: String,
        sence: String?
    ): BaseResponse<VerifyRes>


    suspend fun verifyEmailCode(
        code: String,
        email: String,
        credit: String,
        sence: String?
    ): BaseResponse<VerifyRes>

    suspend fun sendVerifyCode(
        type: String,
        params: Map<String, String>,
        sceneId: String,
        sign: String,
        appName: String,
        language: String
    ): BaseResponse<SendVerifyCodeRes>

}
