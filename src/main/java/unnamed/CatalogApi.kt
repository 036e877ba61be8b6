/*
 * Declares Retrofit suspend endpoints for catalog management: paging catalogs by search text,
 * paging products, and creating, reading, updating and deleting a catalog. The two paging calls
 * return ApiPagedResp and the rest return ApiResp. The interface holds no state and needs no call
 * order.
 */
package unnamed

import com.eltator.common.http.model.ApiPagedResp
import com.eltator.common.http.model.ApiResp
import com.eltator.messagecenter2.model.Catalog
import com.eltator.messagecenter2.model.CatalogCreateReq
import com.eltator.messagecenter2.model.CatalogDetailResp
import com.eltator.messagecenter2.model.CatalogGeneralReq
import com.eltator.messagecenter2.model.CatalogUpdateReq
import com.eltator.messagecenter2.model.ProductItem
import com.eltator.messagecenter2.model.QueryProductList
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CatalogApi {
    /**
     * Page number and size go as query parameters next to the search text. Because searchContent
     * is a non-null String, a value must always be supplied.
     */
    @GET("api/sc/mc/catalog/page")
    suspend fun queryCatalogPage(
        @Query("searchContent") searchContent: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiPagedResp<Catalog>

    /**
     * Product paging uses a different path prefix from the catalog endpoints and sends its filters
     * in a POST body rather than as query parameters.
     */
    @POST("api/bff-app/product/query/page")
    suspend fun queryProductPage(@Body req: QueryProductList): ApiPagedResp<ProductItem>

    @POST("api/sc/mc/catalog")
    suspend fun createCatalog(@Body req: CatalogCreateReq): ApiResp<Any?>

    @GET("api/sc/mc/catalog/{catalogId}")
    suspend fun getCatalogDetail(@Path("catalogId") catalogId: String): ApiResp<CatalogDetailResp>

    @HTTP(method = "DELETE", path = "api/sc/mc/catalog", hasBody = true)
    suspend fun deleteCatalog(@Body req: CatalogGeneralReq): ApiResp<Boolean>

    @PUT("api/sc/mc/catalog/update")
    suspend fun updateCatalog(@Body req: CatalogUpdateReq): ApiResp<Boolean>
}
