/*
 * Maps a receiver record onto two address shapes, a codes-only ConsigneeAddressData and a fuller
 * UserAddressDTO; JvmName fixes the Java class holding both extensions.
 */
@file:JvmName("OrderDraftReceiverInfoKt")

package com.eltator.order.api.model.draft.detail

import com.eltator.order.api.model.draft.DraftCustomerDetail
import com.eltator.order.api.model.draft.request.ConsigneeAddressData

fun OrderDraftReceiverInfo.toConsigneeAddressData(): ConsigneeAddressData {
    // Arguments are positional in country, province, city, area order; the matching names are
    // dropped.
    return ConsigneeAddressData(
        this.receiverCountryCode,
        this.receiverProvinceCode,
        this.receiverCityCode,
        this.receiverAreaCode
    )
}

fun OrderDraftReceiverInfo.toUserAddressDTO(): DraftCustomerDetail.UserAddressDTO {
    // The leading nulls, the false flag and the null before company take no receiver data; unique
    // key, full name, certificates and mobile area code are not carried over.
    return DraftCustomerDetail.UserAddressDTO(
        null,
        null,
        null,
        this.receiverCountry,
        this.receiverCountryCode,
        this.receiverProvince,
        this.receiverProvinceCode,
        this.receiverCity,
        this.receiverCityCode,
        this.receiverArea,
        this.receiverAreaCode,
        this.receiverAddress,
        this.receiverAddressAdd,
        this.receiverPostcode,
        // the receiver's mobile number fills both phone fields
        this.receiverMobile,
        this.receiverMobile,
        false,
        this.receiverFirstName,
        this.receiverLastName,
        null,
        this.receiverCompany
    )
}
