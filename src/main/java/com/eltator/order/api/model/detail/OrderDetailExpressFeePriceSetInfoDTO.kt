package com.eltator.order.api.model.detail

/**
 * 物流金额
 */
data class OrderDetailExpressFeePriceSetInfoDTO(
    /**物流实际收取金额*/
    val amountSet: PriceSet? = null,
    /**原始物流费用*/
    val originAmountSet: PriceSet? = null,
    /**
     * 物流优惠title
     */
    val title: String? = null,

    val customLogisticsType: String? = null,

    val refundedAmountSet: PriceSet? = null,

    val refundRemainingAmountSet: PriceSet? = null,
    /**
     * 物流优惠描述
     */
    val logisticsDiscountDescription: String? = null
)
