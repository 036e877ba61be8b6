package com.eltator.product.api.model.request

/**
 * 流水查询
 */
data class StockFlowQueryRequest(
    /**
     * skuId
     */
    val skuId:String,
    /**
     * 仓点id
     */
    val locationId:String? = null,
    /**
     * 系统操作
     */
    val source: String? = null,
    /**
     * 业务场景
     */
    val scenes: String? = null,
    /**
     * 开始时间
     */
    val startTime:String? = null,
    /**
     * 结束时间
     */
    val endTime:String? = null,
    /**
     * 每页条数（默认20）
     */
    val limit:Int=20,
    /**
     * 上一页最后一条Id
     */
    val lastFlowId:String?=null
)
