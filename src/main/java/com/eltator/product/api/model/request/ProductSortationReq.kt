/*
 * Holds an optional list of sortation ids, which defaults to null rather than empty.
 */
package com.eltator.product.api.model.request

data class ProductSortationReq(
    val sortationIdList: List<String>? = null
)
