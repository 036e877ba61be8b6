/*
 * Carries a company location's id and name; both default to null when omitted.
 */
package com.eltator.order.api.model.detail

data class OrderDetailCompanyLocationDTO(
    val id: String? = null,
    val name: String? = null
)
