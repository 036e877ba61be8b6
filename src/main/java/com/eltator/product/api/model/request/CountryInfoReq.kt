/*
 * Request carrying a single mutable, nullable language value.
 */
package com.eltator.product.api.model.request

data class CountryInfoReq(
    var language: String?,
)
