/*
 * Maps a draft's billing details onto the customer address DTO by argument position.
 */
@file:JvmName("OrderDraftPayBillInfoKt")

package com.eltator.order.api.model.draft.detail

import com.eltator.order.api.model.draft.DraftCustomerDetail

fun OrderDraftPayBillInfo.toUserAddressDTO(): DraftCustomerDetail.UserAddressDTO {
    // Arguments are positional: the first three and the second-to-last are null, billingPhone
    // fills two consecutive slots, and the boolean is always false.
    return DraftCustomerDetail.UserAddressDTO(
        null,
        null,
        null,
        billingCountry,
        billingCountryCode,
        billingProvince,
        billingProvinceCode,
        billingCity,
        billingCityCode,
        billingArea,
        billingAreaCode,
        billingAddress1,
        billingAddress2,
        billingPostcode,
        billingPhone,
        billingPhone,
        false,
        billingFirstName,
        billingLastName,
        null,
        billingCompany,
    )
}
