/*
 * Product types keyed by an integer code; only GIFT_CARD, with code 5.
 */
package com.eltator.product.api.model

enum class ProductType(val type: Int) {
    GIFT_CARD(5)
}
