/*
 * Holds a location's address, phone and appointment window; every field is nullable and defaults
 * to null.
 */
package com.eltator.order.api.model.detail

/**
 * The appointment start and end are Long values, while the address and phone parts are strings.
 */
data class LocationAddressDTO(
    val name : String? = null,
    val locationSeq : String? = null,
    val countryCode : String? = null,
    val country : String? = null,
    val province : String? = null,
    val city : String? = null,
    val district : String? = null,
    val town : String? = null,
    val address : String? = null,
    val addressAdd : String? = null,
    val zipCode : String? = null,
    val phone : String? = null,
    val phoneAreaCode : String? = null,
    val appointmentStart: Long? = null,
    val appointmentEnd: Long? = null,
    val notice : Boolean? = null,
)
