/*
 * Same extra-fee entry, but the amount is held as a PriceSet.
 */
package com.eltator.order.api.model.detail

data class OrderDetailExtraFeeDetailPriceSetInfoDTO(

    /**
     * 费用类型
     */
    val extraFeeType: String? = null,

    /**
     * 费用金额
     */
    val amountSet: PriceSet? = null,
)
