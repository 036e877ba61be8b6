/*
 * Bundles a product save request with per-SKU inventory entries, which default to an empty list.
 */
package com.eltator.product.api.model.request

import com.eltator.product.api.model.ProductSaveRequestDTO

data class ProductCreateCommand(
    val request: ProductSaveRequestDTO,
    val skuInventories: List<ProductCreateSkuInventory> = emptyList(),
)
