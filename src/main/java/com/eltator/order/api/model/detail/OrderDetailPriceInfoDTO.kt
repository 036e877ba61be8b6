package com.eltator.order.api.model.detail

/**
 * Every property defaults to null, so a caller can build this with any subset of fields, and
 * readers must handle a null amount separately from zero. As a data class, its equality, hashCode
 * and copy cover all twenty properties.
 */
data class OrderDetailPriceInfoDTO(

    // 订单总减免
    val discountInfo: OrderDetailDiscountInfoDTO? = null,

    // 订单小计
    val subtotalInfo: OrderDetailSubtotalInfoDTO? = null,

    // 订单运费信息
    val expressFeeInfo: OrderDetailExpressFeeInfoDTO? = null,

    // 折扣码减免信息
    val discountCodeInfo: OrderDetailSimpleDiscountCodeInfoDTO? = null,

    // 折扣码减免信息
    val discountCodeInfos: OrderDetailDiscountCodeInfoDTO? = null,

    // 购物金减免信息
    val deductInfo: OrderDetailDeductInfoDTO? = null,

    // 订单调价申请信息
    val adjustPriceApplications: OrderDetailAdjustPriceApplicationsDTO? = null,

    // 税费信息
    val taxInfo: OrderDetailTaxInfoDTO? = null,

    // 关税信息
    val dutyInfo: OrderDetailDutyInfoDTO? = null,

    // 订单其他费用信息
    val extraFeeInfo: OrderDetailExtraFeeInfoDTO? = null,

    // 订单总金额
    val totalAmount: Long? = null,

    // 订单最大可退金额
    val refundMaxAmount: Long? = null,

    // 订单欠款金额
    val unpaidAmount: Long? = null,

    // 订单修改补款金额
    val needAddPaymentAmount: Long? = null,

    // 订单已付款金额
    val paidAmount: Long? = null,

    // 支付渠道 ID
    val payChannelId: String? = null,

    // 支付渠道描述
    val payChannelDesc: String? = null,

    // 支付渠道名称
    val payChannelName: OrderDetailViewNameDTO? = null,

    // Whether to display the multilingual name of the taxes
    val taxesNameMultilingualShow: Boolean? = null,

    val suggestedRefundAmount: Long? = null,
)
