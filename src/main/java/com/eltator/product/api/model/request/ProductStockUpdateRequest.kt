/*
 * Groups per-SKU stock updates under one product id; both fields default to null.
 */
package com.eltator.product.api.model.request

data class ProductStockUpdateRequest (
    val productId:    String? = null,
    val skuStocks:    List<ProductSkuStockUpdate>? = null
)
