/*
 * Pairs an optional company with an optional company location, both null by default.
 */
package com.eltator.order.api.model.detail

data class OrderDetailPurchasingCompanyDTO(
    val company: OrderDetailCompanyDTO? = null,
    val location: OrderDetailCompanyLocationDTO? = null
)
