/*
 * One discount applied to an order line; every field may be null.
 */
package com.eltator.order.api.model.detail

data class LineLevelDiscountDTO(
    val title: String? = null,
    val code: String? = null,
    val amountSet: PriceSet? = null
)
