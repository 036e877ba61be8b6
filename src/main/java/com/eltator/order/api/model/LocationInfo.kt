/*
 * Holds a delivery location: address parts, contact phone, notice flag and an appointment window
 * kept as two Long values; every field may be null.
 */
package com.eltator.order.api.model

data class LocationInfo (
    val address: String?,
    val addressAdd: String?,
    val appointmentEnd: Long?,
    val appointmentStart: Long?,
    val city: String?,
    val country: String?,
    val countryCode: String?,
    val district: String?,
    val locationSeq: String?,
    val name: String?,
    val notice: Boolean?,
    val phone: String?,
    val phoneAreaCode: String?,
    val province: String?,
    val town: String?,
    val zipCode: String?
)
