/*
 * Nullable catalog id, title and product total, with the total kept as text.
 */
package com.eltator.messagecenter2.model

data class CatalogGeneralReq(
    val id: String?,
    val title: String?,
    val productTotal: String?
)
