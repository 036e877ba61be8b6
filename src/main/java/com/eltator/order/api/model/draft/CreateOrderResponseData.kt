package com.eltator.order.api.model.draft

/**
 * 创建订单响应数据
 */

data class CreateOrderResponseData(
    val mainOrderSeq: String?,
    val orderSeq: String?,
    val payUrl: String?,
    val transactionId: String?,
    val draftOrderSeq: String?,
    val extendInfo: String?,
)
