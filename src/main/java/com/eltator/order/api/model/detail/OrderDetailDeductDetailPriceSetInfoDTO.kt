package com.eltator.order.api.model.detail

/**
 * All fields default to null; the unit of num depends on deductType.
 */
data class OrderDetailDeductDetailPriceSetInfoDTO(
    /**抵扣类型*/
    val deductType: String? = null,

    /**抵扣量, 根据抵扣类型, 不同单位数量 */
    val num: Long? = null,

    /**抵扣金额 */
    val amountSet: PriceSet? = null
)
