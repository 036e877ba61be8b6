/*
 * Describes one SKU's stock change, with per-location entries; every field defaults to null, so
 * callers set only what they supply.
 */
package com.eltator.product.api.model.request

data class ProductSkuStockUpdate (
    val skuId:            String? = null,
    val locationType:     String? = null,
    val selectedFulfillmentLocation: List<String>? = null,
    val infiniteStock:    Boolean? = null,
    val allowOversold:    Boolean? = null,
    val locationStockList: List<ProductLocationStockUpdate>? = null
)
