/*
 * Request pairing a product ID list with a published scope list.
 */
package com.eltator.product.api.model.request

data class BatchPublishedScope(
    val productIdList:List<String>,
    val publishedScopeList: List<String>
)
