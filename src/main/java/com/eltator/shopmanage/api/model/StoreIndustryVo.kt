package com.eltator.shopmanage.api.model

/**
 * Industry entry; industryValue maps string keys to string values and may be null.
 */
data class StoreIndustryVo(
    val id: Int?,
    val name: String?,
    val industryValue: Map<String, String>?
)
