package com.eltator.order.api.model.detail

/**
 * 抵扣信息
 */
data class OrderDetailDeductDetailInfoDTO(
    val deductType: String? = null, //抵扣类型
    val num: Long? = null, //抵扣数量
    val amount: Long? = null //金额
)
