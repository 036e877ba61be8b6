/*
 * Maps each discount kind to its string code, either a fixed amount or a percentage.
 */
package com.eltator.order.api.model.detail

enum class DiscountType(val type: String) {
    FIX_DISCOUNT("DISCOUNT_AMOUNT_FIXED"),
    PERCENT_DISCOUNT("DISCOUNT_AMOUNT_PERCENTAGE")
}
