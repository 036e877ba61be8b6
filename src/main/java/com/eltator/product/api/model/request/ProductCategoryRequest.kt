/*
 * Holds page number, page size and an optional query text for category requests.
 */
package com.eltator.product.api.model.request

data class ProductCategoryRequest(
    val pageNum: Int,
    val pageSize: Int,
    val query: String?
)
