/*
 * Request body changing one SKU's stock at one location; source defaults to APP_MODIFY.
 */
package com.eltator.product.api.model.request

import com.eltator.product.ui.stock.data.QuantityType

data class SingleLocationStockRequest(
    val skuId: String?,
    val locationId: String?,
    val type: Int,
    val quantityType: QuantityType,
    val quantity: Int,
    val source:String="APP_MODIFY"
)
