/*
 * Paged metafield query in which every field is required and non-null.
 */
package com.eltator.customer.api.model.request

data class CustomerMetaFieldReq(
    val currentPage: Int,
    val pageSize: Int,
    val storeId: String,
    val ownerResource: String,
    val ownerId: String,
    val lang: String,
)
