package com.eltator.order.api.model

/**
 * 抵扣信息
 */

data class DeductInfo(
    val amount: Long?,
    val deductDetailList: List<DeductDetailList>?,
)
