/*
 * Holds a customer's mutable, serializable address record and turns it into the draft-order
 * address DTO through an extension function. The conversion copies location, name, company, zip
 * and phone by position and leaves several DTO slots null; id and customerId are not carried over.
 */
package com.eltator.order.api.model.draft

import java.io.Serializable

class CustomerAddress: Serializable {
    var address1: String? = null
    var address2: String? = null
    var city: String? = null
    var cityCode: String? = null
    var company: String? = null
    var country: String? = null
    var countryCode: String? = null
    var customerId: String? = null
    /**
     * Defaults to false rather than null, so the DTO's boolean argument always gets a value.
     */
    var def: Boolean = false
    var firstName: String? = null
    var id: String? = null
    var lastName: String? = null
    var phone: String? = null
    var province: String? = null
    var provinceCode: String? = null
    var zip: String? = null
}

/**
 * Arguments are positional, so their order must match the UserAddressDTO constructor; since most
 * slots are String?, a reordered constructor would still compile but misplace values.
 */
fun CustomerAddress.toUserAddressDTO(): DraftCustomerDetail.UserAddressDTO {
    // the phone is passed twice, in both phone slots of the DTO
    return DraftCustomerDetail.UserAddressDTO(
        null,
        null,
        null,
        this.country,
        this.countryCode,
        this.province,
        this.provinceCode,
        this.city,
        this.cityCode,
        null,
        null,
        this.address1,
        this.address2,
        this.zip,
        this.phone,
        this.phone,
        this.def,
        this.firstName,
        this.lastName,
        null,
        this.company
    )
}
