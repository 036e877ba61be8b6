package com.eltator.order.ui.dialog

import com.eltator.order.api.model.config.OrderPaymentMethod
import com.eltator.order.api.model.list.PayMethod

/**
 * Sent by the payment-method picker when Done is tapped: the selected methods, in channel order
 * and then method order, each with its channel's code and its localized name.
 */
class OrderDetailEditPaymentMethodAction(methods: List<OrderPaymentMethod>) : ArrayList<PayMethod>() {
    init {
        methods.forEach { channel ->
            channel.methods?.filter { it.isSelected }?.forEach { method ->
                add(
                    PayMethod(
                        channelCode = channel.channelCode,
                        methodCode = method.methodCode,
                        methodName = method.methodName?.getPaymentNameI18N(),
                    )
                )
            }
        }
    }
}
