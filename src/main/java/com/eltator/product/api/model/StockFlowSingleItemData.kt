/*
 * Holds exactly one StockFlowQueryVo record in its stockFlow property.
 */
package com.eltator.product.api.model

data class StockFlowSingleItemData(
    val stockFlow: StockFlowQueryVo
)
