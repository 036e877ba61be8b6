/*
 * Shipment details for a package; every field is nullable and defaults to null, so any subset may
 * be set.
 */
package com.eltator.order.api.model.detail

data class OrdersPackageExpressInfoDTO(
    val expressCode: String? = null,
    val expressCompany: String? = null,
    val expressCompanyCode: String? = null,
    val expressUrl: String? = null,
    val lastTrackingStatus: String? = null,
    val estimatedDeliveryStart: Long? = null,
    val estimatedDeliveryEnd: Long? = null,
)
