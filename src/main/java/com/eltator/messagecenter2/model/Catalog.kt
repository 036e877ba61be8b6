/*
 * Catalog summary with every field nullable, convertible into a CatalogItem below.
 */
package com.eltator.messagecenter2.model

data class Catalog(
    val id: String?,
    val image: String?,
    val productTotal: String?,
    val title: String?
)

/**
 * Image is passed first and productTotal becomes total, following CatalogItem's constructor order.
 */
fun Catalog.toCatalogItem(): CatalogItem {
    return CatalogItem(this.image, this.id, this.title, this.productTotal)
}
