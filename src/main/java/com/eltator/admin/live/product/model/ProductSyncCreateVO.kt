/*
 * Holds total, success and fail counts plus SPU ids, all defaulting to null.
 */
package com.eltator.admin.live.product.model

data class ProductSyncCreateVO (
        var total: Int? = null,
        var success: Int? = null,
        var fail: Int? = null,
        var spuId: List<String?>? = null
)
