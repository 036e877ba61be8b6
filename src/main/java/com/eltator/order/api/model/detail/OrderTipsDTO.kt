/*
 * Wraps optional payment tips; constructing with no arguments leaves them null.
 */
package com.eltator.order.api.model.detail

data class OrderTipsDTO(
    val paymentTips: OrderDetailPaymentTipsDTO? = null,
)
