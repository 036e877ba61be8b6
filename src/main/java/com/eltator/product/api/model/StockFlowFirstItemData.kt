package com.eltator.product.api.model

/**
 * 出入库第一条数据的信息
 */
data class StockFlowFirstItemData(
    val stockFlow: StockFlowQueryVo // 库存出入库流水
)
