package com.eltator.common.web.apiModule.order

/**
 * 价格信息
 */
data class PriceInfo(
    val productSumAmount: String
)
