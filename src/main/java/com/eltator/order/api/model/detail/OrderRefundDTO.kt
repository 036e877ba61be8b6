/*
 * Carries one refund record of an order as an immutable value, pairing scalar amounts, status
 * codes and logistics text with nested lists of return locations, refund details, adjustments and
 * return fulfillments. Every property is nullable and defaults to null, so callers can build an
 * instance by naming only the values they have, and a missing value reads as null rather than
 * zero.
 */
package com.eltator.order.api.model.detail

/**
 * As a data class, equality and hashing cover every constructor property, with lists compared by
 * content, so two refunds differing only in one nested entry are unequal; use copy to change a
 * field.
 */
data class OrderRefundDTO(
    val refundSeq: String? = null,
    val afterSaleOrderSeq: String? = null,
    val appRefundSeq: String? = null,
    val orderPayAmount: Long? = null,
    val orderPayAmountSet: PriceSet? = null,
    val transCurrency: String? = null,
    val refundApplyAmount: Long? = null,
    val refundApplyAmountSet: PriceSet? = null,
    val refundRealAmount: Long? = null,
    val refundRealAmountSet: PriceSet? = null,
    val refundReason: String? = null,
    val refundDetailDesc: String? = null,
    val refundStatus: Long? = null,
    val refundType: Long? = null,
    val refundGoodsType: Long? = null,
    val refundGoodsMethod: Long? = null,
    val bankCard: String? = null,
    val bankName: String? = null,
    val expressCode: String? = null,
    val expressCompany: String? = null,
    val expressCompanyCode: String? = null,
    val extInfo: String? = null,
    val refundErrorCode: String? = null,
    val refundEcErrorCode: String? = null,
    val createBy: String? = null,
    val updateBy: String? = null,
    val createTime: Long? = null,
    val updateTime: Long? = null,
    val refundGoodsStatus: Long? = null,
    val refundNum: Long? = null,
    val returnLocations: List<ReturnLocationDTO>? = null,
    val orderRefundDetailInfoList: List<OrderRefundDetailInfoDTO>? = null,
    val orderRefundAdjustmentList: List<OrderRefundAdjustmentDTO>? = null,
    val returnFulfillmentList: List<ReturnFulfillmentDTO>? = null,
    val refundCalculateSummary: OrderRefundCalculateSummary? = null,
    val refundAmountNotFailedTotalSet: PriceSet? = null,
    val productRefundRealAmountSet: PriceSet? = null,
    val productRefundableAmountSet: PriceSet? = null,
)
