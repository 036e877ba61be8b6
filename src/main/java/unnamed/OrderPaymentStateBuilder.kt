/*
 * Holds the order list's filter state and rebuilds it from one IOrderState. applyOrderState first
 * clears every filter field and every payment method's isSelected flag. It then splits the
 * resolved states by type and, for custom states, marks the matching methods. The selected methods
 * are gathered into selectedPayMethods. paymentMethods is only read and mutated in place, so it
 * must be set before the call. totalCount and selectedCount are never changed here.
 */
package unnamed

import com.eltator.order.api.model.config.CustomOrderState
import com.eltator.order.api.model.config.OrderMerchantPaymentMethod
import com.eltator.order.api.model.config.OrderPaymentMethod
import com.eltator.order.api.model.list.PayMethod
import com.eltator.order.api.state.IOrderState
import com.eltator.order.api.state.OrderDeliveryState
import com.eltator.order.api.state.OrderPaymentState
import com.eltator.order.api.state.OrderState

// 订单状态与支付状态的联动构建器
    class OrderPaymentStateBuilder {

        var searchKeyword: String? = null
        var orderState: IOrderState? = null
        var selectedPayMethods: List<PayMethod>? = null
        /**
         * Never reset by applyOrderState. Only the isSelected flags of its methods are rewritten.
         */
        var paymentMethods: List<OrderPaymentMethod>? = null
        var customPaymentMethods: List<OrderMerchantPaymentMethod>? = null
        var orderStates: List<OrderState>? = null
        var paymentStates: List<OrderPaymentState>? = null
        var deliveryStates: List<OrderDeliveryState>? = null
        var totalCount: Int = 0

        var selectedCount: Int = 0

        fun applyOrderState(state: IOrderState) {
            orderState = state
            searchKeyword = null
            orderStates = null
            paymentStates = null
            deliveryStates = null
            customPaymentMethods = null
            selectedPayMethods = null

            // 先重置所有选中状态
            paymentMethods?.forEach { channel ->
                channel.methods?.forEach { method ->
                    method.isSelected = false
                }
            }

            // The resolved states are split by type, and a group with no entries becomes null,
            // never an empty list.
            val states = OrderStateResolver.resolveOrderStates(state)
            this.orderStates = states.filterIsInstance<OrderState>().takeIf { it.isNotEmpty() }
            this.paymentStates = states.filterIsInstance<OrderPaymentState>().takeIf { it.isNotEmpty() }
            this.deliveryStates = states.filterIsInstance<OrderDeliveryState>().takeIf { it.isNotEmpty() }
            val customPaymentMethods: List<OrderMerchantPaymentMethod> = if (state is CustomOrderState) {
                state.vo.context?.paymentMethod?.let { codes ->
                    val matched = ArrayList<OrderMerchantPaymentMethod>()
                    for (code in codes) {
                    }
                    matched
                } ?: emptyList()
            } else {
                emptyList()
            }
            this.customPaymentMethods = customPaymentMethods.takeIf { it.isNotEmpty() }

            val paymentMethods = this.paymentMethods
            // Only custom states restore a selection. Pay methods with a null parentCode are
            // dropped, and each remaining one finds its channel by channelCode equal to
            // parentCode.
            if (state is CustomOrderState) {
                val selectedPays = state.vo.context?.payMethodCondition?.payMethods
                    ?.filter { it.parentCode != null }

                // 根据选中状态更新
                selectedPays?.forEach { selectedPay ->
                    val channel = paymentMethods?.find { it.channelCode == selectedPay.parentCode }
                    // In the CUSTOM channel a method is matched by the value of its methodName; in
                    // other channels it is matched by methodCode. Only the first match is marked,
                    // and a missing channel marks nothing.
                    if (selectedPay.parentCode == "CUSTOM") {
                        channel?.methods?.find { it.methodName?.value == selectedPay.methodName }
                            ?.apply { isSelected = true }
                    } else {
                        channel?.methods?.find { it.methodCode == selectedPay.methodCode }
                            ?.apply { isSelected = true }
                    }
                }
            }
            // Methods whose isSelected is null or false are skipped. A channel A with methods x
            // selected and y not gives one PayMethod(A, A, x), with channelCode used both as
            // channel and parent.
            val payMethods =
                (paymentMethods ?: emptyList()).flatMap { channels ->
                    val channelCode = channels.channelCode
                    channels.methods?.filter { method -> method.isSelected == true }?.map {
                        PayMethod(
                            channelCode = channelCode,
                            parentCode = channelCode,
                            methodCode = it.methodCode,
                            methodName = it.methodName?.getPaymentNameI18N()
                        )
                    } ?: emptyList()
                }
            // Unlike the other lists this one is never null after the call, though it can be
            // empty.
            this.selectedPayMethods = payMethods
            // The keyword comes only from a custom state; for any other state it stays null.
            if (state is CustomOrderState) {
                this.searchKeyword = state.vo.context?.searchText?.text
            }
        }
    }
