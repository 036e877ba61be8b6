/*
 * Holds one payment's refund details as an immutable value: payment identifiers, method and
 * status, and refund type, status and error codes, with the paid and refunded amounts each given
 * both as a Long and as a PriceSet.
 */
package com.eltator.order.api.model.detail

/**
 * Every property is nullable and defaults to null, so any subset can be set by name. The data
 * class generates equals, hashCode and copy over all of them.
 */
data class RefundPaymentInfoDTO(
    val appId: String? = null,
    val orderSeq: String? = null,
    val payMethod: String? = null,
    val payType: Long? = null,
    val payRelateSeq: String? = null,
    /**
     * The payment amount of the order.
     * @see payAmountSet
     */
    val payAmount: Long? = null,
    val payAmountSet: PriceSet? = null,
    val payStatus: Long? = null,
    /**
     * The Currency of order.
     */
    val transCurrency: String? = null,
    val transactionId: String? = null,
    /** 退款金额 */
    val refundAmount: Long? = null,
    val refundAmountSet: PriceSet? = null,
    val refundType: Long? = null,
    val refundStatus: Long? = null,
    val refundErrorCode: String? = null,
    val refundEcErrorCode: String? = null,
    val currencyRate: String? = null,
    val settleCurrency: String? = null,
    val createTime: Long? = null,
    val paymentSeq: String? = null
)
