/*
 * Holds the receiver of a draft order: name parts, identity document, mobile with area code, and
 * an address given as names paired with codes from country down to area, plus address lines,
 * postcode and company. All fields are nullable.
 */
package com.eltator.order.api.model.draft.detail

import java.io.Serializable

data class OrderDraftReceiverInfo(
    val receiverUniqueKey: String?,
    val receiverName: String?,
    val receiverLastName: String?,
    val receiverFirstName: String?,
    val receiverCertificatesType: String?,
    val receiverCertificatesNo: String?,
    val receiverMobile: String?,
    val receiverMobileAreaCode: String?,
    val receiverCountry: String?,
    val receiverCountryCode: String?,
    val receiverProvince: String?,
    val receiverProvinceCode: String?,
    val receiverCityCode: String?,
    val receiverCity: String?,
    val receiverAreaCode: String?,
    val receiverArea: String?,
    val receiverAddress: String?,
    val receiverAddressAdd: String?,
    val receiverPostcode: String?,
    val receiverCompany: String?
): Serializable
