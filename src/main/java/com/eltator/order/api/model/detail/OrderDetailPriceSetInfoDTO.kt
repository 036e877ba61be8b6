package com.eltator.order.api.model.detail

/**
 * 订单详情，金额信息
 */
data class OrderDetailPriceSetInfoDTO(
    val discountInfo: OrderDetailDiscountInfoPriceSetDTO? = null,
    val subtotalInfo: OrderDetailSubtotalPriceSetInfoDTO? = null,
    val expressFeeInfo: OrderDetailExpressFeePriceSetInfoDTO? = null,
    val expressFeeInfoList: List<OrderDetailExpressFeePriceSetInfoDTO>? = null,
    val discountCodeInfo: OrderDetailDiscountCodePriceSetInfoDTO? = null,
    val discountCodeInfos: OrderDetailDiscountCodeListPriceSetInfoDTO? = null,
    val deductInfo: OrderDetailDeductPriceSetInfoDTO? = null,
    val adjustPriceApplications: OrderDetailAdjustPriceApplicationsPriceSetDTO? = null,
    val taxInfo: OrderDetailTaxPriceSetInfoDTO? = null,
    val dutyInfo: OrderDetailDutyPriceSetInfoDTO? = null,
    val extraFeeInfo: OrderDetailExtraFeePriceSetInfoDTO? = null,
    val totalAmountSet: PriceSet? = null,
    val refundMaxAmountSet: PriceSet? = null,
    val unpaidAmountSet: PriceSet? = null,
    val needAddPaymentAmountSet: PriceSet? = null,
    val suggestedRefundAmountSet: PriceSet? = null,
    val paidAmountSet: PriceSet? = null,
    val needRefundAmountSet: PriceSet? = null,
    val payChannelId: String? = null,
    val payChannelDesc: String? = null,
    val payChannelName: OrderDetailViewNameDTO? = null,
    val taxesNameMultilingualShow: Boolean? = null,
    val discountAmountExtInfo: OrderDetailDiscountAmountExtPriceSetInfoDTO? = null,
)
