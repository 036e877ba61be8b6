/*
 * PriceSet counterpart of OrderDetailDutyInfoDTO: a total and tax lines, both defaulting to null.
 */
package com.eltator.order.api.model.detail

data class OrderDetailDutyPriceSetInfoDTO(
    val amountSet: PriceSet? = null,
    val taxLineList: List<TaxLinePriceSetDTO>? = null
)
