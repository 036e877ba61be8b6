/*
 * Declares the login service's HTTP calls for Retrofit. These cover sending and checking codes by
 * email or SMS, resetting a password, looking up a country code by IP, and third-party login,
 * binding, bind status and unbinding. Every call is a suspend function, so Retrofit returns the
 * decoded body or throws on a failed response. Paths have no leading slash and resolve against the
 * base URL.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import com.eltator.login.api.http.LoginApiResp
import com.eltator.login.api.model.CountryCodeResponse
import com.eltator.login.api.model.IsThirdBindResponse
import com.eltator.login.api.model.ResetPasswordReq
import com.eltator.login.api.model.SendEmailCodeReq
import com.eltator.login.api.model.SendEmailCodeRsp
import com.eltator.login.api.model.ThirdBindReq
import com.eltator.login.api.model.ThirdLoginParam
import com.eltator.login.api.model.ThirdLoginResponse
import com.eltator.login.api.model.VerifyCodeReq
import com.eltator.login.api.model.VerifyCodeRsp
import com.eltator.shoplineloginsdk.net.bean.response.BaseResponse

/**
 * Keeps generic types such as BaseResponse<Any> free of wildcard variance in the JVM signatures
 * that Retrofit reads by reflection.
 */
@JvmSuppressWildcards
interface LoginApi {

    /**
     * The paths are const so they can serve as annotation arguments, which must be compile-time
     * constants.
     */
    companion object {
        // 发送邮箱验证码
        const val ACTION_SEND_EMAIL_CODE = "udb/aq/appuni/sendEmailCode"

        // 发送短信验证码
        const val ACTION_SEND_MOBILE_CODE = "udb/aq/appuni/sendMobileCode"

        // 校验邮箱验证码
        const val ACTION_VERIFY_EMAIL_CODE = "udb/aq/appuni/verifyEmailCode"

        // 校验短信验证码
        const val ACTION_VERIFY_MOBILE_CODE = "udb/aq/appuni/verifyMobileCode"

        // 重设密码
        const val ACTION_RESET_PASSWORD = "udb/aq/apppwd/retrieve/modify"

        // 第三方一键登录并绑定
        const val ACTION_LOGIN_AND_BIND_THIRD = "udb/app/third/loginAndBind"

        // 第三方绑定用户账号
        const val ACTION_BIND_UID_ACCOUNT = "udb/app/third/bindUidAccount"
    }

    /**
     * Every POST call here carries MethodMarker2, and none of the three GET calls does; the SMS
     * call reuses the email request type SendEmailCodeReq.
     */
    @MethodMarker2
    @POST(ACTION_SEND_MOBILE_CODE)
    suspend fun sendMobileCode(@Body req: SendEmailCodeReq): BaseResponse<SendEmailCodeRsp>

    /**
     * Answers in LoginApiResp, not in the BaseResponse used by every other call.
     */
    @GET("udb/ip/queryCountryCode.do")
    suspend fun queryCountryCode(
        @Query("appid") appid: String,
        @Query("ip") ip: String,
    ): LoginApiResp<CountryCodeResponse>

    @MethodMarker2
    @POST(ACTION_SEND_EMAIL_CODE)
    suspend fun sendEmailCode(@Body req: SendEmailCodeReq): BaseResponse<SendEmailCodeRsp>

    @MethodMarker2
    @POST(ACTION_VERIFY_EMAIL_CODE)
    suspend fun verifyEmailCode(@Body req: VerifyCodeReq): BaseResponse<VerifyCodeRsp>

    @MethodMarker2
    @POST(ACTION_VERIFY_MOBILE_CODE)
    suspend fun verifyMobileCode(@Body req: VerifyCodeReq): BaseResponse<VerifyCodeRsp>

    @MethodMarker2
    @POST(ACTION_RESET_PASSWORD)
    suspend fun resetPassword(@Body req: ResetPasswordReq): BaseResponse<Any>

    /**
     * Takes the same body and response type as loginAndBindThird, but posts to the v2 path written
     * inline rather than through a constant.
     */
    @MethodMarker2
    @POST("udb/app/v2/third/loginAndBind")
    suspend fun loginAndBindThirdV2(@Body param: ThirdLoginParam): BaseResponse<ThirdLoginResponse>

    @MethodMarker2
    @POST(ACTION_LOGIN_AND_BIND_THIRD)
    suspend fun loginAndBindThird(@Body param: ThirdLoginParam): BaseResponse<ThirdLoginResponse>

    @GET("api/bff-app/merchant/third_party/is_bind")
    suspend fun isThirdBind(
        @Query("appId") appId: String,
        @Query("subAppId") subAppId: String,
        @Query("channel") channel: String
    ): BaseResponse<IsThirdBindResponse>

    /**
     * Unbinding is sent as a GET with the same three query parameters as isThirdBind.
     */
    @GET("api/bff-app/merchant/third_party/un_bind")
    suspend fun unbindThirdParty(
        @Query("appId") appId: String,
        @Query("subAppId") subAppId: String,
        @Query("channel") channel: String
    ): BaseResponse<Any>

    @MethodMarker2
    @POST(ACTION_BIND_UID_ACCOUNT)
    suspend fun bindUidAccount(@Body req: ThirdBindReq): BaseResponse<Any>
}
