/*
 * An OrderDetailItem holding an order's header fields; as a data class, two heads are equal only
 * when all seven values, states included, match.
 */
package unnamed

import com.eltator.order.api.state.IOrderState
import com.eltator.order.api.state.OrderPaymentState
import com.eltator.order.api.state.OrderState

data class OrderDetailHeadData(
    val seq: String,//订单号
    val id: String,//订单id
    val createTime: Long,//订单时间
    val orderFrom: String,//订单来源
    val orderState: OrderState,//订单状态
    val orderPaymentState: OrderPaymentState,
    val orderDeliveryState: IOrderState
): OrderDetailItem
