/*
 * Carries an order's price breakdown as nullable sections, with duty sharing the TaxInfo shape,
 * plus total, paid, unpaid, refundable and top-up amounts and the payment channel; it holds no
 * logic, so every field may be null.
 */
package com.eltator.order.api.model

import com.eltator.order.api.model.config.PaymentMethodNameI18N

data class OrderPriceInfoV2(
    val discountInfo: DiscountInfo?, //优惠信息
    val subtotalInfo: SubtotalInfo?,  //小计信息
    val expressFeeInfo: ExpressFeeInfo?,//快递费用信息
    val discountCodeInfo: DiscountCodeInfo?,
    val discountCodeInfos: DiscountCodeInfos?,
    val deductInfo: DeductInfo?,
    val taxInfo: TaxInfo?,
    val dutyInfo:TaxInfo?,//关税
    val extraFeeInfo: ExtraFeeInfo?, //额外费用
    val totalAmount: Long?,
    val refundMaxAmount: Long?,
    val unpaidAmount: Long?,
    //需补收金额
    val needAddPaymentAmount: Long?,
    val paidAmount: Long?,
    val payChannelId: String?,
    val payChannelDesc: String?,
    val payChannelName: PaymentMethodNameI18N?
)
