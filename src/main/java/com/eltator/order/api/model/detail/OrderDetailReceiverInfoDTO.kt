/*
 * Holds the receiver, address, tax, store and shipping details of an order detail as nullable
 * fields. It turns the receiver and address part into an OrderReceiverInfo through
 * mapReceiverInfo.
 */
package com.eltator.order.api.model.detail

import com.eltator.order.api.model.OrderReceiverInfo

/**
 * Every field defaults to null, so an instance can be built from any subset of values, even none.
 * Users must handle null for each field, including the nested localShipping.
 */
data class OrderDetailReceiverInfoDTO(
    val receiverUniqueKey: String? = null,
    val receiverCountry: String? = null,
    val receiverCountryCode: String? = null,
    val receiverName: String? = null,
    val receiverFirstName: String? = null,
    val receiverLastName: String? = null,
    val receiverMobile: String? = null,
    val receiverProvinceCode: String? = null,
    val receiverProvince: String? = null,
    val receiverCityCode: String? = null,
    val receiverCity: String? = null,
    val receiverAreaCode: String? = null,
    val receiverArea: String? = null,
    val receiverAddress: String? = null,
    val receiverAddressAdd: String? = null,
    val receiverPostcode: String? = null,
    val receiverCertificatesNo: String? = null,
    val receiverCertificatesType: String? = null,
    val deliveryType: String? = null,
    val addressSource: String? = null,
    val taxNum: String? = null,
    val taxType: String? = null,
    val receiverStoreId: String? = null,
    val receiverStoreName: String? = null,
    val receiverStoreCode: String? = null,
    val receiverCompany: String? = null,
    val deliveryDescription: String? = null,
    val shippingType: Long? = null,
    val localShipping: OrderDetailLocalShippingDTO? = null
) {
    /**
     * Passes the name, contact, address, postcode, certificate and company fields across by
     * matching name, with nulls kept as null. deliveryType, addressSource, taxNum, taxType, the
     * three store fields, deliveryDescription, shippingType and localShipping are not passed to
     * OrderReceiverInfo.
     */
    fun mapReceiverInfo() = OrderReceiverInfo(
        receiverUniqueKey =  receiverUniqueKey,
        receiverCountry = receiverCountry,
        receiverCountryCode = receiverCountryCode,
        receiverName = receiverName,
        receiverFirstName = receiverFirstName,
        receiverLastName = receiverLastName,
        receiverMobile = receiverMobile,
        receiverProvinceCode = receiverProvinceCode,
        receiverProvince = receiverProvince,
        receiverCityCode = receiverCityCode,
        receiverCity = receiverCity,
        receiverAreaCode = receiverAreaCode,
        receiverArea = receiverArea,
        receiverAddress = receiverAddress,
        receiverAddressAdd = receiverAddressAdd,
        receiverPostcode = receiverPostcode,
        receiverCertificatesNo = receiverCertificatesNo,
        receiverCompany = receiverCompany,
        receiverCertificatesType = receiverCertificatesType
    )
}
