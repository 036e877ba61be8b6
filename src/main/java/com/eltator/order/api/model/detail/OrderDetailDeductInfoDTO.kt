package com.eltator.order.api.model.detail

//抵扣信息
data class OrderDetailDeductInfoDTO(
    /**抵扣金额， 非计价币种下的金额 */
    val amount: Long? = null,

    /**抵扣详情列表 */
    val deductDetailList: List<OrderDetailDeductDetailInfoDTO>? = null
)
