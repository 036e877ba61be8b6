/*
 * Same shape as OrderDetailDiscountInfoDTO, but amounts are PriceSet values instead of Long.
 */
package com.eltator.order.api.model.detail

data class OrderDetailDiscountInfoPriceSetDTO(
    val amountSet: PriceSet? = null,
    val discountShowType: String? = null,
    val discountDetailInfoList: List<DiscountDetailPriceSetInfoDTO>? = null
)
