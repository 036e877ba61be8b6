/*
 * Keeps the created product id, its SKU ids and version, and skuIdAt returns null for an index out
 * of range, such as index 2 with two ids.
 */
package com.eltator.product.api.model.request

data class ProductCreatedResult(
    val productId: String,
    val skuIds: List<String>,
    val version: String?,
) {
    fun skuIdAt(index: Int): String? = skuIds.getOrNull(index)
}
