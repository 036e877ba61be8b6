package com.eltator.order.api.model.detail

/**
 * 退款金额
 */

data class OrderRefundCalculateSummary (
    val baseCurrency: String? = null,
    val calculateCurrency: String? = null,
    val itemsAmountSet: PriceSet? = null,
    val discountAmountSet: PriceSet? = null,
    val productTaxAmountSet:PriceSet? = null,
    val productDutyAmountSet:PriceSet? = null,
    val shippingAmountSet:PriceSet? = null,
    val shippingAdjustmentAmountSet:PriceSet? = null,
    val shippingAdjustmentTaxAmountSet:PriceSet? = null
)
