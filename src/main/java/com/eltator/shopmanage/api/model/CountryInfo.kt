/*
 * Immutable country record holding the name, language, region and region code, all non-null.
 */
package com.eltator.shopmanage.api.model

data class CountryInfo(
    val name: String,
    val language: String,
    val region: String,
    val regionCode: String
)
