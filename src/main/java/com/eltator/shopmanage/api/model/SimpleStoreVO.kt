package com.eltator.shopmanage.api.model

/**
 * Store summary whose fields all default to null, so any may be omitted.
 */
data class SimpleStoreVO(
    val storeId: String? = null,
    val merchantId: String? = null,
    val name: String? = null,
    val status: Int? = null,
    val standardLogo: String? = null
)
