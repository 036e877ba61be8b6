/*
 * One entry in an extra-fee list: fee type and amount, both optional.
 */
package com.eltator.order.api.model.detail

data class OrderDetailExtraFeeDetailInfoDTO(
    /**
     * 费用类型
     */
    val extraFeeType: String? = null,
    /**
     * 费用金额
     */
    val amount: Long? = null,
)
