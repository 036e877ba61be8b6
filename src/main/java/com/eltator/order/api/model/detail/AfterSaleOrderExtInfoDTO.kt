/*
 * Extra after-sale order data; the field defaults to null when absent.
 */
package com.eltator.order.api.model.detail

data class AfterSaleOrderExtInfoDTO(
    val shippingLabelInstruction: String? = null,
)
