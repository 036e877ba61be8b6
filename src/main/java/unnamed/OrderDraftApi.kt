/*
 * Declares the Retrofit endpoints for order drafts: listing, saving, deleting and fetching drafts,
 * finding or creating customers and their addresses, payment methods, delivery plans, cost
 * estimates, order creation, and product price, SKU and edit saves. Each is a suspend function, so
 * it is called from a coroutine, and Retrofit returns the parsed body or throws on an HTTP error.
 * The paths are relative and resolve against the base URL of the Retrofit instance that creates
 * this interface.
 */
package unnamed

import com.eltator.common.http.model.ApiListResp
import com.eltator.common.http.model.ApiNoDataResp
import com.eltator.common.http.model.ApiPagedResp
import com.eltator.common.http.model.ApiResp
import com.eltator.order.api.model.detail.EditProductDiscountInfo
import com.eltator.order.api.model.detail.EditProductQueryPriceRequest
import com.eltator.order.api.model.detail.EditProductSkuInfo
import com.eltator.order.api.model.detail.SaveOrderProductEditRequest
import com.eltator.order.api.model.draft.CreateOrderResponseData
import com.eltator.order.api.model.draft.DeleteOrderDraftResponseData
import com.eltator.order.api.model.draft.DeliveryPlansResponseData
import com.eltator.order.api.model.draft.DraftCreateCustomerRequest
import com.eltator.order.api.model.draft.DraftCustomerDetail
import com.eltator.order.api.model.draft.DraftCustomerInfo
import com.eltator.order.api.model.draft.DraftPaymentResponseData
import com.eltator.order.api.model.draft.DraftQueryCustomRequest
import com.eltator.order.api.model.draft.EstimateCostResponseData
import com.eltator.order.api.model.draft.OrderDraftSummaryResponseData
import com.eltator.order.api.model.draft.SaveOrderDraftResponseData
import com.eltator.order.api.model.draft.detail.OrderDraftDetailResponseData
import com.eltator.order.api.model.draft.request.CreateOrderRequestData
import com.eltator.order.api.model.draft.request.DeleteOrderDraftRequestData
import com.eltator.order.api.model.draft.request.DeliveryPlansRequestData
import com.eltator.order.api.model.draft.request.DraftCreateCustomerResp
import com.eltator.order.api.model.draft.request.EstimateCostRequestData
import com.eltator.order.api.model.draft.request.OrderDraftDetailRequestData
import com.eltator.order.api.model.draft.request.OrderDraftRequestData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface OrderDraftApi {

    /**
     * Paged: the drafts come in ApiPagedResp, not a bare list.
     */
    @POST("api/trade/center/admin/order/draft/list")
    suspend fun listOrderDrafts(@Body data: OrderDraftRequestData): ApiPagedResp<OrderDraftSummaryResponseData>

    @POST("api/trade/center/admin/order/draft/save")
    suspend fun saveOrderDraft(@Body data: OrderDraftDetailRequestData): ApiResp<SaveOrderDraftResponseData>

    @POST("api/trade/center/admin/order/draft/delete")
    suspend fun deleteOrderDraft(@Body data: DeleteOrderDraftRequestData): ApiResp<DeleteOrderDraftResponseData>

    /**
     * Lives under the customer path, not the trade center, but pages like the draft list.
     */
    @POST("api/bff-app/customer/data_api/listCustomerV2")
    suspend fun listCustomers(@Body data: DraftQueryCustomRequest): ApiPagedResp<DraftCustomerInfo>

    @POST("api/bff-app/customer/user_info_api/create")
    suspend fun createCustomer(@Body data: DraftCreateCustomerRequest): ApiResp<DraftCreateCustomerResp>

    /**
     * Retrofit leaves uid out of the URL when customerId is null; addressType is always sent.
     */
    @GET("api/bff-app/customer/user_info_api/getAddress")
    suspend fun getCustomerAddresses(@Query("uid") customerId: String?,
                                     @Query("addressType") addressType: Int): ApiListResp<DraftCustomerDetail.UserAddressDTO>

    /**
     * The draft id travels as the draftOrderSeq query parameter.
     */
    @GET("api/trade/center/admin/order/draft/detail")
    suspend fun getOrderDraftDetail(@Query("draftOrderSeq") draftId: String): ApiResp<OrderDraftDetailResponseData>

    /**
     * Each list becomes one query parameter per element, e.g. paymentIds=a&paymentIds=b; a null
     * list is left out, as are null elements of deliveryIds.
     */
    @GET("api/trade/pay/payments/method/list")
    suspend fun getPaymentMethods(
            @Query("excludePayIds") excludePayIds: List<String>?,
            @Query("deliveryIds") deliveryIds: List<String?>?,
            @Query("paymentIds") paymentIds: List<String>?
    ): ApiResp<List<DraftPaymentResponseData>>

    @POST("api/trade/center/logistics/delivery/plans/supports")
    suspend fun getDeliveryPlans(@Body data: DeliveryPlansRequestData): ApiResp<List<DeliveryPlansResponseData>>

    @POST("api/trade/center/settle/estimate-cost")
    suspend fun estimateCost(@Body data: EstimateCostRequestData): ApiResp<EstimateCostResponseData>

    /**
     * Shares the modify-order prefix with saveOrderProduct, not the draft path.
     */
    @POST("api/trade/ofc/modify/order/settle/query")
    suspend fun queryProductPrice(@Body data: EditProductQueryPriceRequest): ApiResp<EditProductDiscountInfo>

    /**
     * Creates the order itself, under the order path rather than the draft one.
     */
    @POST("api/trade/center/admin/order/create")
    suspend fun createOrder(@Body data: CreateOrderRequestData): ApiResp<CreateOrderResponseData>

    /**
     * A GET keyed by the product's spuSeq, unlike the POST edit calls around it.
     */
    @GET("api/bff-app/product/query/sku")
    suspend fun querySku(@Query("spuSeq") spuSeq: String): ApiResp<EditProductSkuInfo>

    /**
     * Returns ApiNoDataResp, so the caller learns only the outcome, with no payload.
     */
    @POST("api/trade/ofc/modify/order/product")
    suspend fun saveOrderProduct(@Body data: SaveOrderProductEditRequest): ApiNoDataResp
}
