package com.eltator.order.api.model.draft

/**草稿订单删除处理结果**/
data class DeleteOrderDraftResponseData(
    //要处理的数据总数
    val totalCnt:Int = 0,
    //处理失败的订单数量
    val failCnt:Int = 0
)
