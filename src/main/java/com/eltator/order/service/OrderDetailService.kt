/*
 * Wraps a set of order-detail network calls behind OrderDetailApi plus a few extra public methods.
 * Every method gets HttpManager's Retrofit instance, creates a new OrderApi proxy on each call and
 * invokes one matching endpoint. Fetch methods return only the data field of the response, so
 * callers get null when it carries none, and write methods ignore the response. The class holds no
 * state, so calls need no set order.
 */
package com.eltator.order.service

import com.eltator.framework.http.HttpManager
import com.eltator.order.api.model.detail.ChildOrderDetailResponseV3
import com.eltator.order.api.model.detail.CustomerOrderData
import com.eltator.order.api.model.detail.FulfillmentRemindCloseReq
import com.eltator.order.api.model.detail.FulfillmentRequestCancelReq
import com.eltator.order.api.model.detail.FulfillmentRequestSubmitReq
import com.eltator.order.api.model.detail.ModifyOrderRemarkRequestData
import com.eltator.order.api.model.detail.ModifyOrderStateRequestData
import com.eltator.order.api.model.detail.ReturnOrderDetailResponseData
import com.eltator.order.api.model.track.LogisticsTraceVo
import com.eltator.order.api.state.IOrderState
import com.eltator.order.api.state.OrderDeliveryState
import com.eltator.order.api.state.OrderPaymentState
import com.eltator.order.api.state.OrderState
import unnamed.OrderApi
import unnamed.OrderDetailApi

class OrderDetailService : OrderDetailApi {
    override suspend fun fetchChildOrderDetail(orderId: String): ChildOrderDetailResponseV3? {
        return HttpManager.getRetrofit().create(OrderApi::class.java).fetchChildOrderDetail(orderId).data
    }

    override suspend fun fetchCustomerOrderData(orderId: String): CustomerOrderData? {
        return HttpManager.getRetrofit().create(OrderApi::class.java).fetchCustomerOrderData(orderId).data
    }

    override suspend fun modifyChildOrderDeliveryRemark(orderId: String, remark: String) {
        // The request object takes remark first and orderId second, the reverse of this method's
        // parameters; addChildOrderRemark builds the same object type.
        HttpManager.getRetrofit().create(OrderApi::class.java)
            .modifyChildOrderDeliveryRemark(ModifyOrderRemarkRequestData(remark, orderId))
    }

    override suspend fun addChildOrderRemark(orderId: String, remark: String) {
        HttpManager.getRetrofit().create(OrderApi::class.java).addChildOrderRemark(ModifyOrderRemarkRequestData(remark, orderId))
    }

    suspend fun modifyChildOrderState(orderId: String, state: IOrderState) {
        // The endpoint path follows the runtime type of state: OrderState maps to the order status
        // path and OrderPaymentState to the pay-status path. OrderDeliveryState throws
        // IllegalAccessException, and any other IOrderState throws RuntimeException, both before a
        // request is sent.
        val url = when (state) {
            is OrderState -> "api/trade/orders/status"
            is OrderPaymentState -> "api/trade/ofc/modify/order/pay-status"
            is OrderDeliveryState -> throw IllegalAccessException("use v2")
            else -> {
                throw RuntimeException("not support type: $state")
            }
        }
        // The body carries only the state's code and the orderId, so the chosen path alone tells
        // the server which kind of state the code belongs to.
        HttpManager.getRetrofit().create(OrderApi::class.java).modifyChildOrderState(url, ModifyOrderStateRequestData(state.code, orderId))
    }

    override suspend fun closeFulfillmentRemind(orderId: String, fulfillmentId: String?) {
        // fulfillmentId may be null and passes through unchanged, as in the submit and cancel
        // calls below.
        HttpManager.getRetrofit().create(OrderApi::class.java)
            .closeFulfillmentRemind(FulfillmentRemindCloseReq(orderId, fulfillmentId))
    }

    override suspend fun submitFulfillmentRequest(orderId: String, fulfillmentId: String?, request: String?, remind: Boolean?) {
        HttpManager.getRetrofit().create(OrderApi::class.java)
            .submitFulfillmentRequest(FulfillmentRequestSubmitReq(orderId, fulfillmentId, request, remind))
    }

    override suspend fun cancelFulfillmentRequest(orderId: String, fulfillmentId: String?, request: String?) {
        HttpManager.getRetrofit().create(OrderApi::class.java)
            .cancelFulfillmentRequest(FulfillmentRequestCancelReq(orderId, fulfillmentId, request))
    }

    suspend fun fetchOrderOMSTrack(orderId: String): LogisticsTraceVo? {
        return HttpManager.getRetrofit().create(OrderApi::class.java).fetchOrderOMSTrack(orderId).data
    }

    suspend fun fetchOrderCustomTrack(orderId: String, courierCode: String?, trackingNumber: String?, shopClaimToken: String): LogisticsTraceVo? {
        // OrderApi takes trackingNumber before courierCode, so those two arguments are reordered
        // here; besides orderId, shopClaimToken is the only non-null parameter.
        return HttpManager.getRetrofit().create(OrderApi::class.java)
            .fetchOrderCustomTrack(orderId, trackingNumber, courierCode, shopClaimToken).data
    }

    suspend fun fetchReturnOrderDetail(orderId: String): ReturnOrderDetailResponseData? {
        return HttpManager.getRetrofit().create(OrderApi::class.java).fetchReturnOrderDetail(orderId).data
    }

}
