/*
 * Two country scopes for a discount, carrying the string codes "all" and "entitled".
 */
package com.eltator.discount.ui.model

enum class DiscountCountryType(val type: String) {
    /**
     * 所有
     */
    ALL("all"),
    /**
     * 指定
     */
    LOCATION("entitled");

    companion object
}
