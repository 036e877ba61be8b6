/*
 * Holds one payment record from an order's detail view as an immutable value. Amounts, status,
 * channel, refund, capture and dispute details sit side by side, and nothing here computes or
 * validates them.
 */
package com.eltator.order.api.model.detail

/**
 * Every property is nullable and defaults to null, so an instance can be built from any subset of
 * fields and readers must null-check each one. Equals, hashCode, copy and toString come from the
 * data class and cover all thirty-five properties.
 */
data class PaymentInfoDTO(
    val orderSeq: String? = null,
    val payMethod: String? = null,
    val payAmount: Long? = null,
    val payAmountSet: PriceSet? = null,
    val realPayAmount: Long? = null,
    val realPayAmountSet: PriceSet? = null,
    val currencyRate: String? = null,
    val payStatus: Long? = null,
    val payBillInfo: PayBillInfoDTO? = null,
    val createTime: Long? = null,
    val updateTime: Long? = null,
    val payStatusMsg: PayStatusMsg? = null,
    val transactionId: String? = null,
    val payChannelDealId: String? = null,
    val payerAccount: String? = null,
    val payTime: Long? = null,
    val storePaymentId: String? = null,
    val storePaymentName: String? = null,
    val refundAmount: Long? = null,
    val refundAmountSet: PriceSet? = null,
    val payType: Long? = null,
    val paySeq: String? = null,
    val payRelateSeq: String? = null,
    val visible: Boolean? = null,
    val subPayMethod: String? = null,
    val payChannelName: OrderDetailViewNameDTO? = null,
    val refundInfoDTO: RefundInfoConfigDTO? = null,
    val captureConfig: CaptureConfigDTO? = null,
    val paymentProvider: String? = null,
    val configVersion: String? = null,
    val transactionSeq: String? = null,
    val canVoidTransaction: Boolean? = null,
    val paymentDisputeInfoList: List<PaymentDisputeInfoDTO>? = null,
    val settleCurrency: String? = null,
    val preChargebackInfoList: List<PaymentDisputeInfoDTO>? = null
)
