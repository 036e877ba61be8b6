/*
 * Search condition pairing a nullable search type with a nullable keyword.
 */
package com.eltator.product.api.model.request

data class Condition(
    val searchType: SearchType?,
    val keyword: String?
)
