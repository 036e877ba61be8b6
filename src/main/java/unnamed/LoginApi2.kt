/*
 * Declares login and verification endpoints as a Retrofit interface. Each suspend method POSTs its
 * single argument as the request body under a udb/ path and returns a CommonResponseData envelope
 * around a typed response. Every method carries MethodMarker2. The multi-verify flow uses two
 * calls: sendVerifyCode sends a code and verifyCode checks it, and loginAfterMultiVerify then logs
 * in. The phone, email and third-party methods take untyped maps instead of request classes.
 */
package unnamed

import com.eltator.framework.http.security.data.CommonResponseData
import com.eltator.shoplineloginsdk.net.bean.request.CreditRequestData
import com.eltator.shoplineloginsdk.net.bean.request.GetAccountBaseInfo
import com.eltator.shoplineloginsdk.net.bean.request.LoginAfterMultiVerifyReq
import com.eltator.shoplineloginsdk.net.bean.request.PasswordRequestData
import com.eltator.shoplineloginsdk.net.bean.request.MultiVerifySendCodeReq
import com.eltator.shoplineloginsdk.net.bean.request.MultiVerifyCheckCodeReq
import com.eltator.shoplineloginsdk.net.bean.response.CodeLoginRsp
import com.eltator.shoplineloginsdk.net.bean.response.CreditResponseData
import com.eltator.shoplineloginsdk.net.bean.response.GetAccountBaseRsp
import com.eltator.shoplineloginsdk.net.bean.response.LoginAfterMultiVerifyRsp
import com.eltator.shoplineloginsdk.net.bean.response.PassResponseData
import com.eltator.shoplineloginsdk.net.bean.response.MultiVerifySendCodeRes
import com.eltator.shoplineloginsdk.net.bean.response.VerifyCodeResp2
import retrofit2.http.Body
import retrofit2.http.POST

interface LoginApi2 {

    /**
     * Shares the udb/aq/appmultiverify prefix with sendVerifyCode. It checks the code that call
     * sent, and returns VerifyCodeResp2.
     */
    @MethodMarker2
    @POST("udb/aq/appmultiverify/verifycode")
    suspend fun verifyCode(@Body requestData: MultiVerifyCheckCodeReq): CommonResponseData<VerifyCodeResp2>

    /**
     * A separate login path under udb/app/v1, taking its own request class. It is meant for use
     * after the multi-verify check above.
     */
    @MethodMarker2
    @POST("udb/app/v1/loginAfterMultiVerify")
    suspend fun loginAfterMultiVerify(@Body requestData: LoginAfterMultiVerifyReq): CommonResponseData<LoginAfterMultiVerifyRsp>

    /**
     * A lookup, not a login: it posts GetAccountBaseInfo and gets back GetAccountBaseRsp.
     */
    @MethodMarker2
    @POST("udb/app/account/query")
    suspend fun queryAccount(@Body requestData: GetAccountBaseInfo): CommonResponseData<GetAccountBaseRsp>
    /**
     * 密码登录
     */
    @MethodMarker2
    @POST("udb/app/v3/pwd/login")
    suspend fun passwordLogin(@Body requestData: PasswordRequestData): CommonResponseData<PassResponseData>

    /**
     * Uses the v4 credit path and returns CreditResponseData, while passwordLogin uses v3 and
     * returns PassResponseData.
     */
    @MethodMarker2
    @POST("udb/app/v4/credit/login")
    suspend fun creditLogin(@Body requestData: CreditRequestData): CommonResponseData<CreditResponseData>

    /**
     * 发送验证码
     */
    @MethodMarker2
    @POST("udb/aq/appmultiverify/sendverifycode")
    suspend fun sendVerifyCode(@Body requestData : MultiVerifySendCodeReq) : CommonResponseData<MultiVerifySendCodeRes>

    /** 手机号登录（AuthCore.phoneLoginV2） */
    @MethodMarker2
    @POST("udb/app/v2/phone/login")
    suspend fun phoneLoginV2(@Body requestData: Map<String, @JvmSuppressWildcards Any?>): CommonResponseData<CodeLoginRsp>

    /** 邮箱登录（AuthCore.emailLoginV2） */
    @MethodMarker2
    @POST("udb/app/v2/email/login")
    suspend fun emailLoginV2(@Body requestData: Map<String, @JvmSuppressWildcards Any?>): CommonResponseData<CodeLoginRsp>

    /** 第三方登录二次验证后继续登录（AuthCore.continueThirdLogin） */
    @MethodMarker2
    @POST("udb/app/v1/third/tfa/login")
    suspend fun continueThirdLogin(@Body requestData: Map<String, @JvmSuppressWildcards Any?>): CommonResponseData<PassResponseData>
}
