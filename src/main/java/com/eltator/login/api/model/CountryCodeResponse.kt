/*
 * Pairs a region code with a country code, and neither may be null.
 */
package com.eltator.login.api.model

data class CountryCodeResponse(
    val regionCode: String,
    val countryCode: String,
)
