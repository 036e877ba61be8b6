/*
 * Paged request with page number, page size and optional query text.
 */
package com.eltator.product.api.model.request

data class DefinedTagRequest(
    val pageNum: Int,
    val pageSize: Int,
    val query: String?
)
