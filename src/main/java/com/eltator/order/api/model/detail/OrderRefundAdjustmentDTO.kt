/*
 * Describes one refund adjustment on an order: its type, reason, amount and related tax, each
 * amount paired with a PriceSet, and every field defaulting to null.
 */
package com.eltator.order.api.model.detail

data class OrderRefundAdjustmentDTO (
    val afterSaleOrderSeq: String? = null,
    val refundAdjustmentSeq: String? = null,

    /**
     * 订单seq
     */
    val orderSeq: String? = null,

    /**
     * 退款调整项类型
     */
    val adjustmentType: Long? = null,

    /**
     * 退款调整项原因
     */
    val reason: String? = null,

    /**
     * 调整金额
     */
    val adjustmentAmount: Long? = null,
    val adjustmentAmountSet: PriceSet? = null,

    /**
     * 交易币种
     */
    val transCurrency: String? = null,

    /**
     * 调整项关联的税额
     */
    val adjustmentTaxAmount: Long? = null,
    val adjustmentTaxAmountSet: PriceSet? = null
)
