package com.eltator.order.api.model.detail

/**
 * 账单信息
 */
data class PayBillInfoDTO(
    val sameAsReceiver: Boolean? = null,
    val sameAs: String? = null,
    val billingFirstName: String? = null,
    val billingLastName: String? = null,
    val billingPhone: String? = null,
    val billingEmail: String? = null,
    val billingCountryCode: String? = null,
    val billingCountry: String? = null,
    val billingProvinceCode: String? = null,
    val billingProvince: String? = null,
    val billingCityCode: String? = null,
    val billingCity: String? = null,
    val billingAreaCode: String? = null,
    val billingArea: String? = null,
    val billingAddress1: String? = null,
    val billingAddress2: String? = null,
    val billingStreetNumber: String? = null,
    val billingPostcode: String? = null,
    val billingCompany: String? = null,
)
