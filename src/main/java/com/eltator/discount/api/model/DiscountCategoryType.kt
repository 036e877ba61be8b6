/*
 * Pairs each discount type with an integer: DISCOUNT_CODE 1, AUTO_DISCOUNT 0.
 */
package com.eltator.discount.api.model

import java.io.Serializable

enum class DiscountCategoryType(val value: Int) : Serializable {
    DISCOUNT_CODE(1),
    AUTO_DISCOUNT(0)
}
