/*
 * Groups a tax amount, a taxes-included sum and a list of tax lines, each nullable.
 */
package com.eltator.order.api.model.detail

data class OrderDetailTaxInfoDTO(
    val amount: Long? = null,
    val taxesIncludedSumAmount: Long? = null,
    val taxLineList: List<OrderDetailTaxLineDTO>? = null
)
