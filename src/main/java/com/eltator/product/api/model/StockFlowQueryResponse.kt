/*
 * Wraps a stock flow list and a more-data flag, both defaulting null.
 */
package com.eltator.product.api.model

data class StockFlowQueryResponse(
    val flowList: List<StockFlowQueryVo>? = null, // 流水列表
    val hasNext: Boolean? = null // 是否有更多数据
)
