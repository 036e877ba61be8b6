/*
 * Pairs a country name with its code; displayName shows empty when unnamed.
 */
package com.eltator.product.api.model

data class ProductCountryCode(
    var name: String? = null,//名称
    var countryCode: String? = null
) {
    val displayName: String
        get() {
            return name ?: ""
        }
}
