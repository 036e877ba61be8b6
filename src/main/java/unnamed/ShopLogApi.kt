/*
 * Declares Retrofit suspend calls for shop operation logs: a paged log list, the log menu and the
 * log keys filtered by two resource codes. Each fixed-path call has a twin that takes a header map
 * and an @Url path, so the caller can send extra headers or target a different path or host. The
 * enterprise menu call has only that form. Every call must run inside a coroutine, and the list
 * and menu responses come wrapped in the shared paged or list response types.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url
import com.eltator.common.http.model.ApiListResp
import com.eltator.common.http.model.ApiPagedResp
import com.eltator.shop.setting.models.GetShopLogReq
import com.eltator.shop.setting.models.ShopLogMenuRsp
import com.eltator.shop.setting.models.ShopLogRsp

interface ShopLogApi {

    /**
     * The request object is serialized as the JSON body of the POST.
     */
    @POST("api/bff-app/merchant/store/logging/list")
    suspend fun getShopLogList(
        @Body req: GetShopLogReq,
    ): ApiPagedResp<ShopLogRsp>

    @POST
    suspend fun getShopLogListWithHeaders(
        @HeaderMap headers: Map<String, String>,
        @Url path: String,
        @Body req: GetShopLogReq,
    ): ApiPagedResp<ShopLogRsp>

    @GET("api/bff-app/merchant/store/logging/menu")
    suspend fun getLogMenu(): ApiListResp<ShopLogMenuRsp>

    @GET
    suspend fun getLogMenuWithHeaders(
        @HeaderMap headers: Map<String, String>,
        @Url path: String,
    ): ApiListResp<ShopLogMenuRsp>

    /**
     * The enterprise log menu; the caller passes the full URL and the enterprise token header.
     */
    @GET
    suspend fun getEnterpriseLogMenu(
        @HeaderMap headers: Map<String, String>,
        @Url path: String,
    ): ApiListResp<ShopLogMenuRsp>

    /**
     * Both codes are required; only a null query value is omitted by Retrofit, so an empty string
     * is still sent as an empty parameter.
     */
    @GET("api/bff-app/merchant/store/logging/keys")
    suspend fun getLogKeysByResource(
        //一级
        @Query("firstResourceCode") firstResourceCode: String,
        //二级
        @Query("secondResourceCode") secondResourceCode: String,
    ): ApiListResp<String>


    /**
     * Same query as the fixed-path keys call, but the headers and the path come from the caller.
     */
    @GET
    suspend fun getLogKeys(
        @HeaderMap headers: Map<String, String>,
        @Url path: String,
        //一级
        @Query("firstResourceCode") firstResourceCode: String,
        //二级
        @Query("secondResourceCode") secondResourceCode: String,
    ): ApiListResp<String>
}
