package com.eltator.order.api.model.detail

/**
 * 订单退款明细DTO
 */
data class OrderRefundDetailInfoDTO(
    val groupId: String? = null,

    val productSource: Long? = null,

    val businessType: Long? = null,

    /**
     * 退款明细ID
     */
    val refundDetailSeq: String? = null,

    /**
     * 退款单ID
     */
    val refundSeq: String? = null,

    /**
     * 售卖单元ID
     */
    val skuSeq: String? = null,

    /**
     * 版本号
     */
    val version: String? = null,

    val packageSeq: String? = null,

    val skuNum: Long? = null,

    /**
     * 退款金额
     */
    val payAmount: Long? = null,

    /**
     * 退款金额多币种
     */
    val payAmountSet: PriceSet? = null,

    val discountAmount: Long? = null,

    val discountAmountSet: PriceSet? = null,

    val promotionInfo: String? = null,

    val paymentInfo: String? = null,

    val expressInfo: String? = null,

    /**
     * 剩余退款数量
     */
    val remainingRefundNum: Long? = null,

    /**
     * 退款扩展字段
     */
    val extInfo: String? = null,

    /**
     * 是否可以入库
     */
    val canRestocked: Boolean? = null,

    val locationSeq: String? = null,

    /**
     * 子订单信息
     */
    val orderItem: OrderItemDTO? = null,

    /**
     * 关联的履约单ID
     */
    val fulfillmentOrderSeq: String? = null,

    /**
     * 明细退款原因
     */
    val itemRefundReason: RefundLineItemReasonDTO? = null
)
