/*
 * Serializable metafield record in which every field is nullable, with prefix constants for the
 * global ID strings of the resources a field can belong to.
 */
package com.eltator.customer.api.model

import java.io.Serializable

data class CustomerMetaField(
    val id: Long?,
    val ownerResource: String?,
    val ownerId: String?,
    val namespace: String?,
    val key: String?,
    val type: String?,
    val value: Any?,
    val name: String?,
    val description: String?
) : Serializable {
    /**
     * Each prefix ends in a slash, so PRODUCT_PRE + "42" gives a full product gid string.
     */
    companion object {
        const val PRODUCT_PRE = "gid://eltator/Product/"
        const val COLLECTIONS_PRE = "gid://eltator/collections/"
        const val PRODUCT_VARIANT_PRE = "gid://eltator/ProductVariant/"
        const val PAGE_PRE = "gid://eltator/Page/"
        const val FILE_PRE = "gid://eltator/video/"
    }
}
