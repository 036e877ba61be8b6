package com.eltator.order.api.model.detail

/**
 * 额外费用信息
 */
data class OrderDetailExtraFeePriceSetInfoDTO(
    /**
     * 额外费用总金额
     */
    val amountSet: PriceSet? = null,
    /**
     * 额外费用明细
     */
    val extraFeeDetailInfoList: List<OrderDetailExtraFeeDetailPriceSetInfoDTO>? = null,
)
