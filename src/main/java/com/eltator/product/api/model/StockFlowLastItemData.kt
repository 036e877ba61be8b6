package com.eltator.product.api.model

/**
 * 出入库最后一条数据的信息
 */
data class StockFlowLastItemData(
    val stockFlow: StockFlowQueryVo
)
