/*
 * Discount kinds, each tied to an integer code, with a reverse lookup from a code; the enum is
 * Serializable.
 */
package com.eltator.discount.ui.model

import java.io.Serializable

enum class DiscountType(
    val value: Int?
) : Serializable {
    /**
     * 百分比
     */
    PERCENTAGE(2),

    /** 固定金额 */
    FIXED_AMOUNT(1),

    /**  任意 X 件，则有优惠 */
    BUY_X_FREE_Y(12),

    /**  免运费 */
    FREE_SHIPPING(3),

    /**  一件及以上免运费 */
    FREE_SHIPPING_MIN(9),

    /** 任意 m 件，折扣 n */
    BUY_M_DISCOUNT_N(11),

    /** 任意 m 件，折扣 n 金额 */
    BUY_M_DISCOUNT_N_AMOUNT(14);

    companion object {
        /**
         * Checks the codes in a fixed order; every constant has a non-null code, so null and
         * unlisted codes such as 4 fall through to null.
         */
        fun fromValue(integer: Int?): DiscountType? {
            return if (integer == FIXED_AMOUNT.value) FIXED_AMOUNT
            else if (integer == PERCENTAGE.value) PERCENTAGE
            else if (integer == BUY_X_FREE_Y.value) BUY_X_FREE_Y
            else if (integer == FREE_SHIPPING.value) FREE_SHIPPING
            else if (integer == FREE_SHIPPING_MIN.value) FREE_SHIPPING_MIN
            else if (integer == BUY_M_DISCOUNT_N.value) BUY_M_DISCOUNT_N
            else if (integer == BUY_M_DISCOUNT_N_AMOUNT.value) BUY_M_DISCOUNT_N_AMOUNT
            else null

        }
    }
}
