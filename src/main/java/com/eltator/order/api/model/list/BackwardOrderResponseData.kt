package com.eltator.order.api.model.list

/**
 * One row of the backward order list. Only the buyer id, nick and email may be null.
 */
class BackwardOrderResponseData(
    //售后单号
    val afterSaleOrderSeq: String,
    //原始订单号
    val orderSeq: String,
    //售后单类型
    val afterSaleType: Int,
    //列表上退货单状态
    val bizReturnOrderStatus: Int,
    //核实商品状态
    val bizReturnGoodsStatus: Int,
    //退款退货状态
    val bizReturnFundStatus: Int,
    //质检状态
    val bizInspectionType: Int,
    //买家Id
    val buyerId: String?,
    //买家昵称
    val buyerNick: String?,
    //买家邮箱
    val buyerEmail: String?,
    //售后单创建时间
    val createTime: Long
)
