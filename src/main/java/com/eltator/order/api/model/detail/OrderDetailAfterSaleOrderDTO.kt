package com.eltator.order.api.model.detail

/**
 * 售后单
 */
data class OrderDetailAfterSaleOrderDTO(
    val afterSaleOrderSeq: String? = null, //售后单Id
    val orderSeq: String? = null, //订单Id
    val afterSaleType: Long? = null, //售后类型
    val createBy: String? = null, //谁创建的
    val createTime: Long? = null,
    val updateTime: Long? = null, //编辑时间
    val orderRefund: OrderRefundDTO? = null, //当前退款信息
    val orderRefundPaymentList: List<RefundPaymentInfoDTO>? = null, //退款信息列表
    val canRefundAgain: Boolean = false, //可再次发起退款
    val canCancelRefund: Boolean = false, //可取消退款
    val extInfo: AfterSaleOrderExtInfoDTO? = null
)
