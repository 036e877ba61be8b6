package com.eltator.product.ui.view

/**
 * Result of an SKU check; SUCCESS sits alongside the failure reasons, so one type covers both.
 */
enum class SkuError {
    SUCCESS,
    REPEAT,
    UPPER_LIMIT,
}
