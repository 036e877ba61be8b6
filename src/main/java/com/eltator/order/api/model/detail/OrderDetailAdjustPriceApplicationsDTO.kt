/*
 * Wraps a single nullable Long amount, null when not supplied.
 */
package com.eltator.order.api.model.detail

data class OrderDetailAdjustPriceApplicationsDTO(
    val amount: Long? = null,
)
