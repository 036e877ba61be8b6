/*
 * Request body setting stock per SKU, each with per-location quantities; source defaults to
 * ADMIN_SCAN when omitted.
 */
package com.eltator.product.api.model.request

data class SetSkuStockRequest(
    val stockSetList: List<SkuStockInfo>,
    val source: String = "ADMIN_SCAN"
) {
    data class SkuStockInfo(
        val productId: String?,
        val skuId: String?,
        val locationStockList: List<LocationStockBaseVo>
    )

    data class LocationStockBaseVo(
        val locationId: String?,
        val quantity: Int
    )
}
