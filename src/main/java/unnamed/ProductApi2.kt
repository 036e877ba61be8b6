/*
 * Retrofit service with suspend calls for product queries, validation and synchronous creation. It
 * also covers the product keys tied to a sales record, where salesId fills the path segment.
 */
package unnamed

import com.eltator.admin.live.product.model.LiveProductKeyItem
import com.eltator.admin.live.product.model.ProductItem
import com.eltator.admin.live.product.model.ProductKeyValidatedVO
import com.eltator.admin.live.product.model.ProductSyncCreateVO
import com.eltator.admin.live.product.model.request.KeywordBatchDTO
import com.eltator.admin.live.product.model.request.ProductCreateDTO
import com.eltator.admin.live.product.model.request.QueryProductKeyList
import com.eltator.admin.live.product.model.request.QueryProductList
import com.eltator.common.http.model.ApiPageResult
import com.eltator.common.http.model.ApiPagedResp
import com.eltator.common.http.model.ApiResp
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ProductApi2 {

    /**
     * This paged query goes through the bff-app path and returns ApiPagedResp, while the medium
     * list calls return ApiPageResult.
     */
    @POST("api/bff-app/product/query/page")
    suspend fun queryProductPage(@Body param: QueryProductList): ApiPagedResp<ProductItem>

    @POST("api/sc/medium/product/list")
    suspend fun listProducts(@Body param: QueryProductKeyList): ApiPageResult<LiveProductKeyItem>

    /**
     * The whole product list is sent as the request body in one call.
     */
    @POST("api/sc/medium/product/create/sync")
    suspend fun createProductsSync(@Body products:List<ProductCreateDTO>):ApiResp<ProductSyncCreateVO>


    @POST("api/sc/medium/product/valid")
    suspend fun validateProducts(@Body param: KeywordBatchDTO): ApiResp<ProductKeyValidatedVO>


    /**
     * Retrofit URL-encodes the salesId value by default before inserting it into the path.
     */
    @POST("api/sc/medium/sales/product/create/sync/{salesId}")
    suspend fun createSalesProductsSync(@Path("salesId") salesId : String,
                                        @Body products : List<ProductCreateDTO>) : ApiResp<ProductSyncCreateVO>

    @POST("api/sc/medium/sales/product/add/{salesId}")
    suspend fun addSalesProducts(@Path("salesId") salesId : String,
                                 @Body keys : KeywordBatchDTO) : ApiResp<ProductKeyValidatedVO>

    @HTTP(hasBody = true, method = "DELETE",path = "api/sc/medium/sales/product/delete/{salesId}")
    suspend fun deleteSalesProducts(@Path("salesId") salesId : String,
                                    @Body keys : List<String>) : ApiResp<Unit>

    /**
     * Edit uses PUT where add uses POST. Both send a KeywordBatchDTO and return the same
     * validation result type.
     */
    @PUT("api/sc/medium/sales/product/edit/{salesId}")
    suspend fun editSalesProducts(@Path("salesId") salesId : String,
                                  @Body products : KeywordBatchDTO) : ApiResp<ProductKeyValidatedVO>

    @POST("api/sc/medium/sales/product/list/{salesId}")
    suspend fun listSalesProducts(@Path("salesId") salesId : String,
                                  @Body param : QueryProductKeyList) : ApiPageResult<LiveProductKeyItem>

    @POST("api/sc/medium/sales/product/valid/{salesId}")
    suspend fun validateSalesProducts(@Path("salesId") salesId: String,@Body products: KeywordBatchDTO) : ApiResp<ProductKeyValidatedVO>
}
