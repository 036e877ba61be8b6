/*
 * Enumerates the two discount categories, NORMAL and AUTO, without attached values.
 */
package com.eltator.discount.api.model

enum class DiscountCategory {
    NORMAL,
    AUTO
}
