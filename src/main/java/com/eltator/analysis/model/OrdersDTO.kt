package com.eltator.analysis.model

/**
 * Every field is required; none is nullable or has a default.
 */
data class OrdersDTO(
    val dealOrderAmt: Long,// 下单金额
    val dealOrderCnt: Long,//下单订单量
    val payOrderAmt: Long,//支付金额
    val payOrderCnt: Long,//支付订单数量
    val avgOrderPmv: Double,// 平均订单总价值
    val dt: Long
)
