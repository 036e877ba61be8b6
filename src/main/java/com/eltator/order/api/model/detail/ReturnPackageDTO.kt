/*
 * Links a return package's identifiers to its tracking details and shipping label.
 */
package com.eltator.order.api.model.detail

/**
 * All fields are nullable and default to null, so an instance with no arguments is valid.
 */
data class ReturnPackageDTO(
    val orderSeq: String? = null,
    val packageSeq: String? = null,
    val afterSaleOrderSeq: String? = null,
    val returnFulfillmentSeq: String? = null,
    val returnPackageSeq: String? = null,
    val status: Long? = null,
    val expressCode: String? = null,
    val expressUrl: String? = null,
    val expressCompany: String? = null,
    val expressCompanyCode: String? = null,
    val canCreateReturnShippingLabel: Boolean? = null,
    val returnShippingLabel: ShippingLabelDTO? = null,
)
