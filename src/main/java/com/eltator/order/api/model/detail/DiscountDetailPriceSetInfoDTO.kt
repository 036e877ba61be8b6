/*
 * Holds a discount's title, title type, display type and PriceSet amount, all nullable.
 */
package com.eltator.order.api.model.detail

data class DiscountDetailPriceSetInfoDTO(
    val discountTitleType: String? = null,
    val amountSet: PriceSet? = null,
    val title: String? = null,
    val discountShowType: String? = null
)
