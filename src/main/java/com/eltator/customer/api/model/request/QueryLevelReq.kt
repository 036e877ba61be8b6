/*
 * Level query whose appId, storeId and memberSystemCode all default to null.
 */
package com.eltator.customer.api.model.request

data class QueryLevelReq(
    val appId: String? = null,
    val storeId: String? = null,
    val memberSystemCode: String? = null
)
