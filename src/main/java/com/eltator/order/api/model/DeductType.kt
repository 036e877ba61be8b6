/*
 * Pairs each deduction code string with the string resource for its title.
 */
package com.eltator.order.api.model

import com.eltator.admin.R

enum class DeductType(
    val code: String,
    val titleRes: Int,
) {
    MEMBER_POINT(
        code = "MEMBER_POINT",
        titleRes = R.string.order_price_deduct_fun
    )
}
