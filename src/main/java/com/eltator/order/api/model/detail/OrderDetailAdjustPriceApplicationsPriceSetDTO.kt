/*
 * Wraps a single nullable PriceSet in amountSet, null when not supplied.
 */
package com.eltator.order.api.model.detail

data class OrderDetailAdjustPriceApplicationsPriceSetDTO(
    val amountSet: PriceSet? = null,
)
