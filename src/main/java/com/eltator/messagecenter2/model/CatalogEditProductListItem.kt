/*
 * Read-only ICatalogEditItem product row; every field, including price and stock, may be null.
 */
package com.eltator.messagecenter2.model

data class CatalogEditProductListItem(
    val id: String?,
    val image: String?,
    val title: String?,
    val price: Long?,
    val stock: Int?
) : ICatalogEditItem
