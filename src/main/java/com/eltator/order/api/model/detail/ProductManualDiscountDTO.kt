/*
 * Describes one manual product discount, with its title, type and description as Strings and its
 * values and amounts as Longs. PriceSet breakdowns cover the discount amount and the pre-discount
 * amount, and every field is nullable.
 */
package com.eltator.order.api.model.detail

data class ProductManualDiscountDTO(
    /**
     * 优惠标题
     */
    val discountTitle: String? = null,
    val discountValue: Long? = null,
    val discountType: String? = null,
    val discountDesc: String? = null,
    val discountAmount: Long? = null,
    val discountAmountSet: PriceSet? = null,
    val beforeDiscountAmount: Long? = null,
    val beforeDiscountAmountSet: PriceSet? = null,
    val settleDiscountValue: Long? = null,
)
