package com.eltator.product.api.model.request

/**
 * condition is required, while sortationType and the id list may be null.
 */
data class SortationSelectorV2Request(
    val pageNum: Int,
    val pageSize: Int,
    val sortationType: String?,
    val sortationIdList: List<String>?,
    val condition: Condition,
)
