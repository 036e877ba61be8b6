package com.eltator.product.api.model

/**
 * 头部展示信息
 */
data class StockFlowHeaderItemData(
    val locationInfo: ProductLocationInfo, // 仓库信息
    val locations: List<ProductLocationInfo>
)
