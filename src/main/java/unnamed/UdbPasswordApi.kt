package unnamed

import com.eltator.framework.http.security.data.CommonResponseData
import com.eltator.shoplineloginsdk.net.bean.request.GetPasswordDataReq
import com.eltator.shoplineloginsdk.net.bean.request.SendVerifyCodeReq
import com.eltator.shoplineloginsdk.net.bean.request.UpdatePasswordDataReq
import com.eltator.shoplineloginsdk.net.bean.request.VerifyMobileEmailCodeReq
import com.eltator.shoplineloginsdk.net.bean.request.VerifyPwdReq
import com.eltator.shoplineloginsdk.net.bean.response.BaseResponse
import com.eltator.shoplineloginsdk.net.bean.response.BaseUdbResponse
import com.eltator.shoplineloginsdk.net.bean.response.GetPasswordDataRsp
import com.eltator.shoplineloginsdk.net.bean.response.PrechkRetrievePwdResp
import com.eltator.shoplineloginsdk.net.bean.response.SendVerifyCodeRes
import com.eltator.shoplineloginsdk.net.bean.response.VerifyCodeResp
import com.eltator.shoplineloginsdk.net.bean.response.VerifyRes
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.POST

/**
 * 重设密码api
 *
 */
interface UdbPasswordApi {

    /**
     * 发送验证码
     */
    @MethodMarker2
    @POST("udb/aq/appuni/sendVerifyCode")
    suspend fun sendVerifyCode(@Body req: SendVerifyCodeReq): BaseResponse<SendVerifyCodeRes>

    /**
     * 获取密码安全弹窗数据
     */
    @MethodMarker2
    @POST("udb/aq/apppwdsafe/popup/query")
    suspend fun queryPasswordPopup(@Body req: GetPasswordDataReq): BaseResponse<GetPasswordDataRsp>

    /**
     * 获取验证方式
     */
    @retrofit2.http.FormUrlEncoded
    @POST("udb/aq/uni/getMethodList.do")
    suspend fun getMethodList(
        @Field("appid") appid: String,
        @Field("stoken") stoken: String,
        @Field("servcode") servcode: String
    ): BaseUdbResponse<Any>

    /**
     * 短信验证码验证
     */
    @MethodMarker2
    @POST("udb/aq/appuni/verifyMobileCode")
    suspend fun verifyMobileCode(@Body req: VerifyMobileEmailCodeReq): BaseResponse<VerifyRes>

    /**
     * 原密码验证
     */
    @MethodMarker2
    @POST("udb/aq/appuni/verifyPassword")
    suspend fun verifyPassword(@Body req: VerifyPwdReq): BaseResponse<VerifyRes>

    /**
     * 更新密码安全状态
     */
    @MethodMarker2
    @POST("udb/aq/apppwdsafe/popup/update")
    suspend fun updatePasswordPopup(@Body req: UpdatePasswordDataReq): BaseResponse<Any>

    /**
     * 初始化找回密码
     *
     * @param appid 客户端appid
     * @param subappid 客户端subappid
     */
    @retrofit2.http.FormUrlEncoded
    @POST("udb/aq/pwd/retrieve/init.do")
    suspend fun initRetrievePassword(
        @Field("appid") appid: String,
        @Field("subappid") subappid: String
    ): BaseUdbResponse<Any>

    /**
     * 验证邮箱验证码
     *
     * @param appid 客户端appid
     * @param code 验证码
     */
    @retrofit2.http.FormUrlEncoded
    @POST("udb/aq/uni/verifyEmailCode.do")
    suspend fun verifyEmailCode(
        @Field("appid") appid: String,
        @Field("stoken") stoken: String,
        @Field("code") code: String
    ): BaseUdbResponse<VerifyCodeResp>

    /**
     * 找回密码预检查接口
     *
     * @param appid 客户端appid
     * @param subappid 客户端subappid
     * @param account 登录账号
     */
    @retrofit2.http.FormUrlEncoded
    @POST("udb/aq/pwd/retrieve/prechk.do")
    suspend fun prechkRetrievePassword(
        @Field("appid") appid: String,
        @Field("subappid") subappid: String,
        @Field("account") account: String,
        @Field("stoken") stoken: String
    ): BaseUdbResponse<PrechkRetrievePwdResp>

    /**
     * 验证邮箱验证码
     */
    @MethodMarker2
    @POST("udb/aq/appuni/verifyEmailCode")
    suspend fun verifyEmailCodeForApp(@Body req: VerifyMobileEmailCodeReq): BaseResponse<VerifyRes>

    /**
     * 修改(重设)密码
     *
     * @param appid 客户端appid
     * @param pwd 密码
     */
    @retrofit2.http.FormUrlEncoded
    @POST("udb/aq/pwd/retrieve/modify.do")
    suspend fun modifyRetrievePassword(
        @Field("appid") appid: String,
        @Field("stoken") stoken: String,
        @Field("oauthToken") oauthToken: String,
        @Field("pwd") pwd: String
    ): BaseUdbResponse<Any>

    /**
     * 服务器当前时间
     */
    @MethodMarker2
    @POST("udb/app/serverTime/get")
    suspend fun getServerTime(): CommonResponseData<Any>

    /**
     * 发送邮箱验证码
     *
     */
    @retrofit2.http.FormUrlEncoded
    @POST("udb/aq/uni/sendEmailCode.do")
    suspend fun sendEmailCode(
        @Field("appid") appid: String,
        @Field("stoken") stoken: String,
    ): BaseUdbResponse<Any>

}
