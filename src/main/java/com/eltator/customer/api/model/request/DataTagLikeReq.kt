package com.eltator.customer.api.model.request

/**
 * storeId is nullable but has no default, so callers must pass it.
 */
class DataTagLikeReq(
    val page: Int,
    val size: Int,
    val tagValue: String? = null,
    val storeId: String?,
    val sort: Int? = null
) {
    /** Page pageNo of pageSize tags whose name is like tagName, in storeId. */
    constructor(pageSize: Int, pageNo: Int, tagName: String?, storeId: String?) :
        this(page = pageNo, size = pageSize, tagValue = tagName, storeId = storeId)
}
