/*
 * Holds a discount-code total as a plain Long amount, with nullable per-code detail entries.
 */
package com.eltator.order.api.model.detail

data class OrderDetailDiscountCodeInfoDTO(
    /**折扣码优惠总金额 */
    val amount: Long? = null,

    /**折扣详情 */
    val discountDetailInfos: List<OrderDetailSimpleDiscountCodeInfoDTO>? = null
)
