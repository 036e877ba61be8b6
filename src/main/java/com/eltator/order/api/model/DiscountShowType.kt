/*
 * Two display modes for a discount, each carrying the same string as its code.
 */
package com.eltator.order.api.model

enum class DiscountShowType(val code: String) {
    AMOUNT("AMOUNT"),
    APPLIED("APPLIED");
}
