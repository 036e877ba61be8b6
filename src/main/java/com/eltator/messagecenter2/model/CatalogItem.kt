/*
 * Mutable catalog entry compared by identity, convertible into a CatalogGeneralReq below.
 */
package com.eltator.messagecenter2.model

class CatalogItem(
    var image: String?,
    var id: String?,
    var title: String?,
    var total: String?
)

/**
 * Copies id, title and total; image is not carried over.
 */
fun CatalogItem.toCatalogGeneralReq(): CatalogGeneralReq {
    return CatalogGeneralReq(this.id, this.title, this.total)
}
