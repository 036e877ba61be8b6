package com.eltator.order.api.model.detail

/**
 * 税费明细
 */
data class OrderDetailTaxPriceSetInfoDTO(
    val amountSet: PriceSet? = null,
    val taxesIncludedSumAmountSet: PriceSet? = null,  // 含税金额
    val taxLineList: List<TaxLinePriceSetDTO>? = null,
    val taxChannelCode: String? = null
)
