/*
 * Plain class, not data, so no generated equals or copy.
 */
package com.eltator.product.api.model.request

class BatchShelves(
    val shelves: Boolean? = null,
    val spuSeqList: List<String>? = null
)
