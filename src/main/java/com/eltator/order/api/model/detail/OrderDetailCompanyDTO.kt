/*
 * Carries a company's id and name; both default to null when omitted.
 */
package com.eltator.order.api.model.detail

data class OrderDetailCompanyDTO(
    val id: String? = null,
    val name: String? = null
)
