/*
 * Catalog detail; products defaults to an empty ArrayList when not supplied.
 */
package com.eltator.messagecenter2.model

data class CatalogDetailResp(
    val id: String?,
    val image: String?,
    val products: List<Product> = ArrayList(),
    val title: String?
)
