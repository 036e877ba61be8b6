/*
 * Pairs a nullable phone number with its nullable country code.
 */
package com.eltator.customer.ui.adapter.vb.data

data class CustomerAIPhoneVBData(
    val phoneNumber: String?,
    val countryCode: String?
)
