/*
 * Holds a duty total as a Long plus its tax lines; both default to null.
 */
package com.eltator.order.api.model.detail

data class OrderDetailDutyInfoDTO(
    val amount: Long? = null,
    val taxLineList: List<OrderDetailTaxLineDTO>? = null
)
