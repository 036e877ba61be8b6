package com.eltator.order.api.model.detail

/**
 * 额外费用信息
 */
data class OrderDetailExtraFeeInfoDTO(
    /**
     * 额外费用总金额
     */
    val amount: Long? = null,
    /**
     * 额外费用明细
     */
    val extraFeeDetailInfoList: List<OrderDetailExtraFeeDetailInfoDTO>? = null,
)
