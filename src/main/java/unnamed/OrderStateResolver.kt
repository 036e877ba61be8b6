/*
 * Maps raw order status codes to IOrderState values. resolveOrderStates expands one state into the
 * list of states it stands for. resolveOmsState and resolvePaymentState look up an enum by code
 * and, when none matches, fall back to decoding orderState.
 */
package unnamed

import com.eltator.order.api.model.config.CustomOrderState
import com.eltator.order.api.state.IOrderState
import com.eltator.order.api.state.OrderDeliveryState
import com.eltator.order.api.state.OrderOMSState
import com.eltator.order.api.state.OrderPaymentState
import com.eltator.order.api.state.OrderState

object OrderStateResolver {
    fun resolveOrderStates(state: IOrderState): List<IOrderState> {
        // A custom state decodes its context's order, payment and delivery codes, in that order,
        // dropping UNKNOWN results. A null context gives an empty list, and a null code list adds
        // nothing.
        return if (state is CustomOrderState) {
            val context = state.vo.context ?: return emptyList()

            val orderStates = (
                context.orderStatus ?: emptyList()
                ).mapNotNull {
                OrderState.fromCode(it.toInt()).takeIf { it != OrderState.UNKNOWN }
            } +
                (
                    context.paymentStatus ?: emptyList()
                    ).mapNotNull {
                    OrderPaymentState.fromCode(it.toInt()).takeIf { it != OrderPaymentState.UNKNOWN }
                } +
                (
                    context.deliveryStatus ?: emptyList()
                    ).mapNotNull {
                    OrderDeliveryState.fromCode(it.toInt()).takeIf { it != OrderDeliveryState.UNKNOWN }
                }
            orderStates
        } else if (state == OrderDeliveryState.IN_STOCK) {
            listOf(state, OrderDeliveryState.DELIVERY_PARTIAL, OrderState.ARCHIVED, OrderState.PROCESSING)
        } else {
            listOf(state)
        }
    }

    /**
     * Matches [orderOmsState] against the OMS state codes, falling back to the delivery state of [orderState].
     */
    fun resolveOmsState(orderState: Int, orderOmsState: Int?): IOrderState {
        // A null OMS code, or one matching no OrderOMSState, yields the delivery state decoded
        // from orderState.
        return orderOmsState?.let { code ->
            OrderOMSState.values().asList().firstOrNull { it.code == code }
        } ?: OrderDeliveryState.fromCode(orderState)
    }

    /**
     * Example: null or "abc" goes straight to decoding orderState. "7" with no matching code
     * recurses once with null, which takes that same fallback, so the recursion never goes deeper
     * than one call.
     */
    fun resolvePaymentState(orderState: Int, orderPaymentState: String?): OrderPaymentState {
        val code = orderPaymentState?.toIntOrNull()
        if (code == null) {
            return OrderPaymentState.fromCode(orderState)
        }
        return OrderPaymentState.values().asList().firstOrNull { it.code == code }
            ?: resolvePaymentState(orderState, null)
    }
}
