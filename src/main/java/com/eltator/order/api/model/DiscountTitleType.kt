/*
 * Maps each discount kind's code string to a string resource for its title, so a screen can turn a
 * code into localized text.
 */
package com.eltator.order.api.model

import androidx.annotation.StringRes
import com.eltator.admin.R

/**
 * The code equals the entry name in every case; titleRes must be a valid string resource id.
 */
enum class DiscountTitleType(val code: String, @StringRes val titleRes: Int) {
    MANUAL_DISCOUNT("MANUAL_DISCOUNT", R.string.order_price_manual_discount),
    FULL_REDUCTION("FULL_REDUCTION", R.string.order_price_full_reduction),
    SHIPPING_FREE("SHIPPING_FREE", R.string.order_price_shipping_free),
}
