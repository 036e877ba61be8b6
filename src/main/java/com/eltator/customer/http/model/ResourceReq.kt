/*
 * Pairs an optional store id with an optional list of resource ids; neither has a default.
 */
package com.eltator.customer.http.model

data class ResourceReq(
    val storeId: String?,
    val resourceIds: List<String>?
)
