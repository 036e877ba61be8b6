/*
 * Product scopes for a discount, with integer codes 0, 1, 2 and 5, plus a lookup from a code back
 * to its scope.
 */
package com.eltator.discount.ui.model

enum class DiscountProductType(val type: Int) {
    /**
     * 所有产品
     */
    ALL(0),

    /**
     * 指定产品分类
     */
    PRODUCT_SORTATION(1),

    /**
     * 指定产品
     */
    PRODUCT(2),

    /**
     * 指定变体
     */
    PRODUCT_SKU(5);

    companion object {
        /**
         * Compares the code with each constant in turn; null, or an unlisted code such as 3,
         * yields null, so callers must handle a missing scope.
         */
        fun fromValue(integer: Int?): DiscountProductType? {
            return if (integer == ALL.type) ALL
            else if (integer == PRODUCT_SORTATION.type) PRODUCT_SORTATION
            else if (integer == PRODUCT.type) PRODUCT
            else if (integer == PRODUCT_SKU.type) PRODUCT_SKU
            else null
        }
    }
}
