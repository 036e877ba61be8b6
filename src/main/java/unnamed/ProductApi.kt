/*
 * Declares the product back-end endpoints as a Retrofit interface. Each suspend method maps to one
 * GET or POST path, mostly under api/bff-app/product, and returns a response envelope. ApiResp
 * wraps a typed payload, ApiPagedResp and ApiListResp carry collections, and ApiNoDataResp is used
 * where no payload comes back. GET methods send their arguments as query parameters; POST methods
 * send one object as the body. Two paths lie outside the product prefix: the logistics location
 * list and the trade country query.
 */
package unnamed

import com.eltator.common.http.model.ApiListResp
import com.eltator.common.http.model.ApiNoDataResp
import com.eltator.common.http.model.ApiPagedResp
import com.eltator.common.http.model.ApiResp
import com.eltator.common.http.model.DefinedTagsPageResponse
import com.eltator.common.http.model.SelectorPageResponse
import com.eltator.product.api.model.DefinedTagVo
import com.eltator.product.api.model.EditSingleSkuStockResponse
import com.eltator.product.api.model.GetProductPathRsp
import com.eltator.product.api.model.InstallChannelListResponseDTO
import com.eltator.product.api.model.MyLocationListRsp
import com.eltator.product.api.model.ProductBaseInfoRes
import com.eltator.product.api.model.ProductCountryCode
import com.eltator.product.api.model.ProductDesc
import com.eltator.product.api.model.ProductDetail
import com.eltator.product.api.model.ProductItem
import com.eltator.product.api.model.ProductLocationListResp
import com.eltator.product.api.model.ProductSaveRequestDTO
import com.eltator.product.api.model.ProductSkuDetail
import com.eltator.product.api.model.ProductSortation
import com.eltator.product.api.model.ProductStandardCategoryDTO
import com.eltator.product.api.model.SelectorProductRes
import com.eltator.product.api.model.SortationInfo
import com.eltator.product.api.model.SortationSelectorV2Vo
import com.eltator.product.api.model.StockFlowQueryResponse
import com.eltator.product.api.model.StockSearchResponse
import com.eltator.product.api.model.TagSelectorVo
import com.eltator.product.api.model.request.BaseInfoProductReq
import com.eltator.product.api.model.request.BatchEditProductStatusReq
import com.eltator.product.api.model.request.BatchPublishedScope
import com.eltator.product.api.model.request.CountryInfoReq
import com.eltator.product.api.model.request.DefinedTagRequest
import com.eltator.product.api.model.request.EditSkuLocationTypeReq
import com.eltator.product.api.model.request.EditSkuReq
import com.eltator.product.api.model.request.EditSkuStockReq
import com.eltator.product.api.model.request.GetProductPathReq
import com.eltator.product.api.model.request.LocationRequest
import com.eltator.product.api.model.request.ProductCategoryRequest
import com.eltator.product.api.model.request.ProductCreateResponseDTO
import com.eltator.product.api.model.request.ProductSkuGetRequest
import com.eltator.product.api.model.request.ProductSortationReq
import com.eltator.product.api.model.request.ProductStockUpdateRequest
import com.eltator.product.api.model.request.QueryProductList
import com.eltator.product.api.model.request.QueryProductList2
import com.eltator.product.api.model.request.QuerySputList
import com.eltator.product.api.model.request.SelectorProductReq
import com.eltator.product.api.model.request.SetBrcodeRequest
import com.eltator.product.api.model.request.SetSkuStockRequest
import com.eltator.product.api.model.request.SingleLocationStockRequest
import com.eltator.product.api.model.request.SortationSelectorV2Request
import com.eltator.product.api.model.request.StockFlowQueryRequest
import com.eltator.product.api.model.request.StockSearchRequest
import com.eltator.product.api.model.request.TagSelectorRequest
import com.eltator.product.api.model.request.UpdateProductDesc
import com.eltator.product.api.model.request.UpdateProductInfo

import java.util.ArrayList
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit generates the implementation. Each call must run in a coroutine and throws on HTTP or
 * transport failure instead of returning an envelope.
 */
interface ProductApi {
    /**
     * 分页查询商品
     */
    @POST("api/bff-app/product/query/page")
    suspend fun queryProductPage(@Body body: QueryProductList): ApiPagedResp<ProductItem>

    /**
     * The payload type is left as Any, so no typed result is decoded from this response.
     */
    @POST("api/bff-app/product/edit/batch/change_status")
    suspend fun batchChangeStatus(@Body body: BatchEditProductStatusReq): ApiResp<Any>

    /**
     * Returns the same ProductCreateResponseDTO as updateProductSelective.
     */
    @POST("api/bff-app/product/create")
    suspend fun createProduct(@Body productSaveRequestDTO: ProductSaveRequestDTO): ApiResp<ProductCreateResponseDTO>

    /**
     * The body is a bare JSON array of sequence strings, not a wrapper object. An empty list is
     * still sent as [].
     */
    @POST("api/bff-app/product/edit/batch/delete")
    suspend fun batchDeleteProducts(@Body productSeqList: List<String>): ApiResp<Any>

    /**
     * Same path as queryProductPage, differing only in request class, so both request types post
     * to one endpoint.
     */
    @POST("api/bff-app/product/query/page")
    suspend fun queryProductPageV2(@Body body: QueryProductList2): ApiPagedResp<ProductItem>

    /**
     * Takes the same BatchPublishedScope as addPublishedScope. Only the path suffix, remove or
     * add, decides the effect.
     */
    @POST("api/bff-app/product/batch/published_scope/remove")
    suspend fun removePublishedScope(@Body body: BatchPublishedScope): ApiResp<Any>

    /**
     * Returns ApiNoDataResp, so success is all the caller gets back.
     */
    @POST("api/bff-app/product/location/type/edit")
    suspend fun editSkuLocationType(@Body body: EditSkuLocationTypeReq):ApiNoDataResp

    /**
     * The counterpart of removePublishedScope, with the same body type.
     */
    @POST("api/bff-app/product/batch/published_scope/add")
    suspend fun addPublishedScope(@Body body: BatchPublishedScope): ApiResp<Any>

    /**
     * One of several stock writes. editSkuStock, editSingleSkuStock, setSkuStock and
     * editSkuStockLocation each use a different path and request class.
     */
    @POST("api/bff-app/product/edit/product/stock")
    suspend fun updateProductStock(@Body body: ProductStockUpdateRequest): ApiResp<Any>

    /**
     * Pairs with getProductDesc, which reads the description back by spuSeq.
     */
    @POST("api/bff-app/product/edit/desc")
    suspend fun updateProductDesc(@Body body: UpdateProductDesc): ApiResp<Any>

    // 通过spuSeq查详情
    @GET("api/bff-app/product/query/detail")
    suspend fun getProductDetail(@Query("spuSeq") spuSeq: String): ApiResp<ProductDetail>

    /**
     * Takes no parameters. The installed sale channels come back in one DTO.
     */
    @GET("api/bff-app/product/sale_channel/installed_list")
    suspend fun getInstalledChannelList(): ApiResp<InstallChannelListResponseDTO>

    /**
     * Posts GetProductPathReq to the router-path list and returns GetProductPathRsp.
     */
    @POST("api/bff-app/product/router-path/list")
    suspend fun queryProductRouterPath(@Body body: GetProductPathReq): ApiResp<GetProductPathRsp>

    /**
     * 查询标准分类 ,传入父类ID
     * */
    @GET("api/bff-app/product/category/standard_category/tree")
    suspend fun getStandardCategoryTree(@Query("parentCategoryId") categoryId: String): ApiResp<ProductStandardCategoryDTO>

    /**
     * 批量查询商品
     */
    @POST("api/bff-app/product/base-info/product/query/batch")
    suspend fun getBaseInfoProduct(@Body baseInfoProductReq: BaseInfoProductReq): ApiResp<ProductBaseInfoRes>

    /**
     * 搜索商品分类
     */
    @POST("api/bff-app/product/category/standard_category/search")
    suspend fun searchStandardCategory(@Body body: ProductCategoryRequest): ApiPagedResp<ProductStandardCategoryDTO>

    /**
     * 查询自定义分类
     */
    @POST("api/bff-app/product/category/custom_category/list")
    suspend fun queryCustomCategoryList(@Body body: DefinedTagRequest): ApiResp<DefinedTagsPageResponse<DefinedTagVo>>

    /**
     * Returns a flat ApiListResp of SortationInfo. queryProductSortation, on the v2 path, returns
     * a paged selector response instead.
     */
    @POST("api/bff-app/product/selector/sortation")
    suspend fun getProductSelectorSortation(@Body req: ProductSortationReq): ApiListResp<SortationInfo>

    /**
     * 获取商品页
     */
    @POST("api/bff-app/product/selector/product")
    suspend fun getSelectorProduct(@Body body: SelectorProductReq): ApiResp<SelectorProductRes>

    /**
     * Tag selection returns a SelectorPageResponse, the same wrapper as the v2 sortation selector.
     */
    @POST("api/bff-app/product/selector/tag")
    suspend fun querySelectorTag(@Body body: TagSelectorRequest): ApiResp<SelectorPageResponse<TagSelectorVo>>

    /**
     * Posts UpdateProductInfo and gets back the same response type as createProduct.
     */
    @POST("api/bff-app/product/edit/product/selective")
    suspend fun updateProductSelective(@Body updateProductInfo: UpdateProductInfo): ApiResp<ProductCreateResponseDTO>

    /**
     * Returns ApiNoDataResp, with no payload decoded.
     */
    @POST("api/bff-app/product/barcode/set")
    suspend fun setBarcode(@Body body: SetBrcodeRequest):ApiNoDataResp

    /**
     * SKU-level counterpart of updateProductSelective. It returns no payload.
     */
    @POST("api/bff-app/product/edit/sku/selective")
    suspend fun editSkuSelective(@Body body: EditSkuReq): ApiNoDataResp

    /**
     * Stock history query, posting the filter in StockFlowQueryRequest.
     */
    @POST("api/bff-app/product/stock/flow/query")
    suspend fun queryStockFlow(@Body request: StockFlowQueryRequest): ApiResp<StockFlowQueryResponse>

    /**
     * A read that still uses POST, so the SKU lookup travels in the body rather than the query
     * string.
     */
    @POST("api/bff-app/product/sku/detail")
    suspend fun getSkuDetail(@Body request: ProductSkuGetRequest): ApiResp<ProductSkuDetail>

    /**
     * Returns ApiNoDataResp. editSingleSkuStock is the stock write that returns a typed result.
     */
    @POST("api/bff-app/product/sku/edit/stock")
    suspend fun editSkuStock(@Body body: EditSkuStockReq): ApiNoDataResp

    /**
     * The v2 sortation selector, paged through SelectorPageResponse.
     */
    @POST("api/bff-app/product/selector/sortation/v2")
    suspend fun queryProductSortation(@Body body: SortationSelectorV2Request): ApiResp<SelectorPageResponse<SortationSelectorV2Vo>>

    // 查询分类列表
    @GET("api/bff-app/product/sortation/query/list")
    suspend fun querySortationList(@Query("sortationType") type: String): ApiListResp<ProductSortation>

    /**
     * 批量查询商品
     */
    @POST("api/bff-app/product/query/spu/list")
    suspend fun querySpuList(@Body querySputList: QuerySputList): ApiListResp<ProductItem>

    /**
     * Writes SKU stock per location, with the payload left as Any.
     */
    @POST("api/bff-app/product/sku/stock/location/edit")
    suspend fun editSkuStockLocation(@Body body: LocationRequest): ApiResp<Any>

    /**
     * Lives under api/logistics, not bff-app. It is separate from getProductLocationList and
     * returns its own type.
     */
    @GET("api/logistics/location/list")
    suspend fun getMyLocationList(): ApiResp<MyLocationListRsp>

    /**
     * Reads by spuSeq as a query parameter, the same way getProductDetail does.
     */
    @GET("api/bff-app/product/query/desc")
    suspend fun getProductDesc(@Query("spuSeq") spuSeq: String): ApiResp<ProductDesc>

    /**
     * The only stock write here that returns a typed payload, EditSingleSkuStockResponse.
     */
    @POST("api/bff-app/product/sku/stock/edit")
    suspend fun editSingleSkuStock(@Body body: SingleLocationStockRequest): ApiResp<EditSingleSkuStockResponse>

    /**
     * Paged stock search, filtered by StockSearchRequest.
     */
    @POST("api/bff-app/product/stock/query/list")
    suspend fun queryStockList(@Body body: StockSearchRequest): ApiPagedResp<StockSearchResponse>

    /**
     * Goes to a trade/logistics path. The payload is a java.util.ArrayList, which is the class
     * Kotlin's ArrayList aliases on the JVM.
     */
    @POST("api/bff-app/trade/logistics/country/query")
    suspend fun queryCountryCodes(@Body body: CountryInfoReq): ApiResp<ArrayList<ProductCountryCode>>

    /**
     * Returns ApiNoDataResp. It is a separate path from editSkuStock and updateProductStock.
     */
    @POST("api/bff-app/product/stock/set")
    suspend fun setSkuStock(@Body body: SetSkuStockRequest):ApiNoDataResp

    /**
     * Takes no parameters. Its path is under bff-app/product, unlike getMyLocationList.
     */
    @GET("api/bff-app/product/location/list")
    suspend fun getProductLocationList(): ApiResp<ProductLocationListResp>
}
