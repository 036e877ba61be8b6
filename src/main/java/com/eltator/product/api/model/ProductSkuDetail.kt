/*
 * Wraps a single nullable Sku, which is null by default.
 */
package com.eltator.product.api.model

data class ProductSkuDetail(
    val sku: Sku? = null
)
