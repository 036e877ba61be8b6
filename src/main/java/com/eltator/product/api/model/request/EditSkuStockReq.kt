/*
 * Identifies a SKU and two optional stock flags, both defaulting to null.
 */
package com.eltator.product.api.model.request

data class EditSkuStockReq(
    val skuId: String,
    val allowOversold: Boolean? = null,
    val infiniteStock: Boolean? = null,
)
