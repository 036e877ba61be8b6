/*
 * Paged request body; sortationType and sortationIdList may be omitted, but condition is required.
 */
package com.eltator.product.api.model.request

data class SortationSelectorV2Request(
    val pageNum: Int,
    val pageSize: Int,
    val sortationType: String? = null,
    val sortationIdList: List<String>? = null,
    val condition: Condition,
)
