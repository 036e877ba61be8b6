/*
 * Like OrderDetailSubtotalInfoDTO, but the amount is a PriceSet rather than a Long.
 */
package com.eltator.order.api.model.detail

data class OrderDetailSubtotalPriceSetInfoDTO(
    val amountSet: PriceSet? = null,
    val productNum: Long? = null
)
