/*
 * Carries the billing contact and address for a draft's payment, giving country, province, city
 * and area each as both a name and a code. Every field is nullable. When converted to a customer
 * address DTO, sameAsReceiver, billingEmail and billingStreetNumber are left out.
 */
package com.eltator.order.api.model.draft.detail

data class OrderDraftPayBillInfo(
    val sameAsReceiver: Boolean?,
    val billingFirstName: String?,
    val billingLastName: String?,
    val billingPhone: String?,
    val billingEmail: String?,
    val billingCountryCode: String?,
    val billingCountry: String?,
    val billingProvinceCode: String?,
    val billingProvince: String?,
    val billingCityCode: String?,
    val billingCity: String?,
    val billingAreaCode: String?,
    val billingArea: String?,
    val billingAddress1: String?,
    val billingAddress2: String?,
    val billingStreetNumber: String?,
    val billingPostcode: String?,
    val billingCompany: String?
)
