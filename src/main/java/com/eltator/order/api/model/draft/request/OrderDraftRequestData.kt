/*
 * Query for a draft list that by default asks for page 1 with 10 items and no filters.
 */
package com.eltator.order.api.model.draft.request

data class OrderDraftRequestData(
    val pageNum: Int = 1,
    val pageSize: Int = 10,
    val searchValue: String? = null,
    val status: Int? = null
)
