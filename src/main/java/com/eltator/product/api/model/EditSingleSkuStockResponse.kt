/*
 * Stock result for one SKU at one location, with quantity breakdowns.
 */
package com.eltator.product.api.model

data class EditSingleSkuStockResponse(
    val skuId: String,
    val locationId: String,
    val quantity: Int,
    val actualQty: Int,
    val promiseQty: Int,
    val unavailableQty: Int,
)
