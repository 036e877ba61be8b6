package com.eltator.product.api.model.request

/**
 * pageNum has no default, so callers must pass it; need* flags default to null, not false.
 */
data class SelectorProductReq(
    val pageNum: Int,
    val pageSize: Int = 20,
    val title: String? = null,
    val itemNo: String? = null,
    val productId: String? = null,
    val sortationIdList: List<String>? = null,
    val needAttribute: Boolean? = null,
    val needSku: Boolean? = null,
    val needStock: Boolean? = null,
    val keyword: String? = null,
    val showWithSpuType: Boolean? = null,
    val showWithOutRetail: Boolean? = null,
    val showGiftDT: Boolean? = null
)
