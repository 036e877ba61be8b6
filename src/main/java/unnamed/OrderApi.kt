package unnamed

import com.eltator.common.http.model.ApiResp
import com.eltator.common.http.model.PagedData
import com.eltator.order.api.model.OrderReceiverAddressSaveReq
import com.eltator.order.api.model.config.OrderListCustomerFilterVo
import com.eltator.order.api.model.config.OrderMerchantPaymentMethod
import com.eltator.order.api.model.config.OrderPaymentMethod
import com.eltator.order.api.model.detail.ChildOrderDetailResponseV3
import com.eltator.order.api.model.detail.CustomerOrderData
import com.eltator.order.api.model.detail.FulfillmentRemindCloseReq
import com.eltator.order.api.model.detail.FulfillmentRequestCancelReq
import com.eltator.order.api.model.detail.FulfillmentRequestSubmitReq
import com.eltator.order.api.model.detail.ModifyOrderRemarkRequestData
import com.eltator.order.api.model.detail.ModifyOrderStateRequestData
import com.eltator.order.api.model.detail.OrderRemoveTagReq
import com.eltator.order.api.model.detail.OrderTagListReq
import com.eltator.order.api.model.detail.OrderTagListResp
import com.eltator.order.api.model.detail.ReturnOrderDetailResponseData
import com.eltator.order.api.model.list.BackwardOrderRequestData
import com.eltator.order.api.model.list.BackwardOrderResponseData
import com.eltator.order.api.model.list.ForwardOrderRequestData
import com.eltator.order.api.model.list.ForwardOrderResponseData
import com.eltator.order.api.model.track.LogisticsTraceVo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit service of the orders tab: lists, detail, status, remarks, tags, address, fulfillment
 * requests, tracking and payment methods. Paths have no leading slash, like [OrderDraftApi], so
 * they resolve against the base URL path. Calls whose result the callers ignore answer ApiResp<Any>.
 */
interface OrderApi {

    @POST("api/trade/orders/forward/list")
    suspend fun fetchForwardOrders(@Body data: ForwardOrderRequestData): ApiResp<PagedData<ForwardOrderResponseData>>

    @POST("api/trade/orders/backward/list")
    suspend fun fetchBackwardOrders(@Body data: BackwardOrderRequestData): ApiResp<PagedData<BackwardOrderResponseData>>

    /** The saved custom list filters for one usage (the list they belong to). */
    @GET("api/trade/orders/custom-filter/list")
    suspend fun fetchOrderCustomFilter(@Query("usage") usage: String): ApiResp<List<OrderListCustomerFilterVo>>

    @GET("api/trade/orders/detail")
    suspend fun fetchChildOrderDetail(@Query("orderSeq") orderId: String): ApiResp<ChildOrderDetailResponseV3>

    /** Order statistics of one customer (order count, amounts). */
    @GET("api/trade/orders/customer/statistics")
    suspend fun fetchCustomerOrderData(@Query("customerId") customerId: String): ApiResp<CustomerOrderData>

    @GET("api/trade/orders/return/detail")
    suspend fun fetchReturnOrderDetail(@Query("returnOrderSeq") orderId: String): ApiResp<ReturnOrderDetailResponseData>

    /**
     * The caller chooses the path: `api/trade/orders/status` for order states,
     * `api/trade/ofc/modify/order/pay-status` for payment states.
     */
    @POST
    suspend fun modifyChildOrderState(@Url url: String, @Body data: ModifyOrderStateRequestData): ApiResp<Any>

    @POST("api/trade/orders/remark/add")
    suspend fun addChildOrderRemark(@Body data: ModifyOrderRemarkRequestData): ApiResp<Any>

    @POST("api/trade/orders/delivery-remark/modify")
    suspend fun modifyChildOrderDeliveryRemark(@Body data: ModifyOrderRemarkRequestData): ApiResp<Any>

    @GET("api/trade/orders/tags")
    suspend fun fetchOrderTags(@Query("orderSeq") orderSeq: String): ApiResp<OrderTagListResp>

    @POST("api/trade/orders/tags/save")
    suspend fun saveOrderTags(@Body data: OrderTagListReq): ApiResp<Any>

    @POST("api/trade/orders/tags/remove")
    suspend fun removeTag(@Body data: OrderRemoveTagReq): ApiResp<Any>

    @POST("api/trade/ofc/modify/order/receiver-address")
    suspend fun saveReceiverAddress(@Body data: OrderReceiverAddressSaveReq): ApiResp<Any>

    @POST("api/trade/ofc/fulfillment/request/submit")
    suspend fun submitFulfillmentRequest(@Body data: FulfillmentRequestSubmitReq): ApiResp<Any>

    @POST("api/trade/ofc/fulfillment/request/cancel")
    suspend fun cancelFulfillmentRequest(@Body data: FulfillmentRequestCancelReq): ApiResp<Any>

    @POST("api/trade/ofc/fulfillment/remind/close")
    suspend fun closeFulfillmentRemind(@Body data: FulfillmentRemindCloseReq): ApiResp<Any>

    /** Tracking of the order's packages as the order system (OMS) knows it. */
    @GET("api/trade/logistics/track/oms")
    suspend fun fetchOrderOMSTrack(@Query("orderSeq") orderId: String): ApiResp<LogisticsTraceVo>

    /** Tracking of a custom carrier's number. */
    @GET("api/trade/logistics/track/custom")
    suspend fun fetchOrderCustomTrack(
        @Query("orderSeq") orderId: String,
        @Query("trackingNumber") trackingNumber: String?,
        @Query("courierCode") courierCode: String?,
        @Query("shopClaimToken") shopClaimToken: String,
    ): ApiResp<LogisticsTraceVo>

    /** Payment methods used on earlier orders (for the list filter). */
    @GET("api/trade/pay/payments/method/history")
    suspend fun getHistoryPaymentMethods(): ApiResp<List<OrderPaymentMethod>>

    @GET("api/trade/pay/payments/method/merchant")
    suspend fun getMerchantPaymentMethods(): ApiResp<List<OrderMerchantPaymentMethod>>
}
