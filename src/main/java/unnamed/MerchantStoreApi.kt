/*
 * Declares the merchant, store and account HTTP endpoints as Retrofit suspend calls, each
 * returning its payload wrapped in ApiResp or, for org privileges, ApiListResp. Some methods carry
 * a fixed relative path, while the rest take the whole address through @Url, so the caller builds
 * it. Several also take a @HeaderMap whose entries are sent as headers on that call only. Bodies
 * are serialized by whatever converter the Retrofit instance was built with.
 */
package unnamed

import com.eltator.common.http.model.ApiListResp
import com.eltator.common.http.model.ApiResp
import com.eltator.shopmanage.api.model.AccountBaseInfo
import com.eltator.shopmanage.api.model.ActivedStoreData
import com.eltator.shopmanage.api.model.LanguageConfig
import com.eltator.shopmanage.api.model.OrgStoreListDTO
import com.eltator.shopmanage.api.model.SendVerifyCodeReq
import com.eltator.shopmanage.api.model.SendVerifyCodeRsp
import com.eltator.shopmanage.api.model.ShopBaseInfo
import com.eltator.shopmanage.api.model.ShopInfo
import com.eltator.shopmanage.api.model.StoreIndustryVo
import com.eltator.shopmanage.api.model.StoreTokenVO
import com.eltator.shopmanage.api.model.VerifyCodeReq
import com.eltator.shopmanage.model.AccountOrgOrStoreInfoVO
import com.eltator.shopmanage.model.AccountOrgStoreListVO
import com.eltator.shopmanage.model.GetAccountBaseInfo
import com.eltator.shopmanage.model.GetShopToken
import com.eltator.shopmanage.model.OrgPrivilegeData
import com.eltator.shopmanage.model.SortShopReq
import com.eltator.shopmanage.model.StoreListData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface MerchantStoreApi {

    @PUT("api/bff-app/merchant/account/language/{language}")
    suspend fun setAccountLanguage(@Path("language") language: String): ApiResp<Unit>

    @GET("api/bff-app/merchant/setting/language/store")
    suspend fun getStoreLanguageConfig(): ApiResp<LanguageConfig>

    @GET("api/bff-app/merchant/stores/home")
    suspend fun getHomeStoreInfo(): ApiResp<ShopInfo>

    /**
     * storeId is sent as the storeId query parameter, e.g. store/base?storeId=123.
     */
    @GET("api/bff-app/merchant/store/base")
    suspend fun getStoreBaseInfo(@Query("storeId") storeId: String): ApiResp<ShopBaseInfo>

    @GET
    suspend fun getAccountOrgOrStoreInfo(@Url url: String): ApiResp<AccountOrgOrStoreInfoVO>

    @GET
    suspend fun getStoreText(@Url url: String): ApiResp<String>

    @GET
    suspend fun getShopInfo(@Url url: String): ApiResp<ShopInfo>

    /**
     * The headers map is added to this one request only, and body is serialized as the POST body.
     */
    @POST
    suspend fun getStoreToken(
        @HeaderMap headers: Map<String, String>,
        @Url url: String,
        @Body body: GetShopToken
    ): ApiResp<StoreTokenVO>

    // 获取org的权限信息
    @POST
    suspend fun getOrgPrivileges(
        @HeaderMap headers: Map<String, String>,
        @Url url: String
    ): ApiListResp<OrgPrivilegeData>

    // 获取账号base info
    @POST
    suspend fun fetchAccountBaseInfo(
        @Url url: String,
        @Body body: GetAccountBaseInfo
    ): ApiResp<AccountBaseInfo?>

    @GET
    suspend fun getStoreStatus(@Url url: String): ApiResp<String?>

    @POST
    suspend fun sendVerifyCode(
        @HeaderMap headers: Map<String, String>,
        @Url url: String,
        @Body body: SendVerifyCodeReq
    ): ApiResp<SendVerifyCodeRsp>

    @POST
    suspend fun verifyCode(
        @Url url: String,
        @Body body: VerifyCodeReq
    ): ApiResp<String>

    @GET("api/bff-app/merchant/staffs/list/store")
    suspend fun getStaffStoreList(): ApiResp<StoreListData>

    @GET("api/bff-app/merchant/store/industries")
    suspend fun getStoreIndustries(): ApiResp<List<StoreIndustryVo>>

    /**
     * This method and the next two declare the outer ApiResp itself as nullable, so callers must
     * handle a null response as well as a null payload.
     */
    @GET
    suspend fun getActivedStoreData(@Url url: String): ApiResp<ActivedStoreData?>?

    @GET
    suspend fun getAccountOrgStoreList(@Url url: String): ApiResp<AccountOrgStoreListVO?>?

    @POST
    suspend fun sortShops(
        @Url url: String,
        @Body sortShopReq: SortShopReq
    ): ApiResp<Boolean?>?

    @GET
    suspend fun getActivedEpStoreList(
        @HeaderMap headers: Map<String, String>,
        @Url url: String
    ): ApiResp<OrgStoreListDTO.ActivedEpStoreData.PageResponse>
}
