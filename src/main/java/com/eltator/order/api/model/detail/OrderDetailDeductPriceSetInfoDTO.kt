/*
 * Holds an order deduction total as a PriceSet, with nullable per-type deduction entries.
 */
package com.eltator.order.api.model.detail

data class OrderDetailDeductPriceSetInfoDTO(
    /**抵扣金额 */
    val amountSet: PriceSet? = null,

    /**抵扣详情列表 */
    val deductDetailList: List<OrderDetailDeductDetailPriceSetInfoDTO>? = null
)
