/*
 * Kinds of product grouping that a tidy screen can be opened for.
 */
package com.eltator.product.ui.tidy

enum class TYPE {
    PRODUCT_TAG,
    PRODUCT_SORTATION,
    PRODUCT_CATEGORY,
}
