/*
 * Shipping label state; all fields default to null, so an unset value reads as null.
 */
package com.eltator.order.api.model.detail

data class ShippingLabelDTO(

        val id: String? = null,
        val paymentStatus: String? = null,
        val isCanceling: Boolean? = null,
        val labelLogisticsNo: String? = null,
        val billId: String? = null
)
