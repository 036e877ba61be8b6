package com.eltator.product.ui.view

/**
 * Result of an SKU check; SUCCESS sits alongside the failure reasons, so one type covers both.
 */
enum class SkuError(private val textRes: Int?) {
    SUCCESS(null),
    REPEAT(com.eltator.admin.R.string.product_sku_option_item_repeat),
    UPPER_LIMIT(com.eltator.admin.R.string.product_sku_upper_limit);

    /** The text shown for this result; null for SUCCESS. */
    val errorText: String?
        get() = textRes?.let { unnamed.AppContextHolder.getAppContext().getString(it) }
}
