package unnamed

import com.eltator.order.api.model.detail.ChildOrderDetailResponseV3
import com.eltator.order.api.model.detail.CustomerOrderData

/**
 * The order detail calls that other parts look up through the service locator. The fetches
 * answer null when the response carries no data; failures reach the caller.
 */
interface OrderDetailApi {
    suspend fun fetchChildOrderDetail(orderId: String): ChildOrderDetailResponseV3?

    suspend fun fetchCustomerOrderData(orderId: String): CustomerOrderData?

    suspend fun modifyChildOrderDeliveryRemark(orderId: String, remark: String)

    suspend fun addChildOrderRemark(orderId: String, remark: String)

    suspend fun closeFulfillmentRemind(orderId: String, fulfillmentId: String?)

    suspend fun submitFulfillmentRequest(orderId: String, fulfillmentId: String?, request: String?, remind: Boolean?)

    suspend fun cancelFulfillmentRequest(orderId: String, fulfillmentId: String?, request: String?)
}
