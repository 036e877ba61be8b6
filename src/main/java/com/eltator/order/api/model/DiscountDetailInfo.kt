/*
 * One applied discount that can produce a localized title for the manual, full-reduction and
 * free-shipping title codes; any other code, or null, gives null.
 */
package com.eltator.order.api.model

import unnamed.AppContextHolder

data class DiscountDetailInfo(
    val amount: Long?,
    val discountShowType: String?,
    val discountTitleType: String?,
) {
    /**
     * Checks the code against each enum entry's code in turn and reads the string through the
     * global application context, which must be available before this is called.
     */
    fun obtainDiscountTitleType(): String? {
        val discountTitleType = discountTitleType
        val titleText = when {
            discountTitleType == DiscountTitleType.MANUAL_DISCOUNT.code -> {
                AppContextHolder.getAppContext().getString(DiscountTitleType.MANUAL_DISCOUNT.titleRes)
            }
            discountTitleType == DiscountTitleType.FULL_REDUCTION.code -> {
                AppContextHolder.getAppContext().getString(DiscountTitleType.FULL_REDUCTION.titleRes)
            }
            discountTitleType == DiscountTitleType.SHIPPING_FREE.code -> {
                AppContextHolder.getAppContext().getString(DiscountTitleType.SHIPPING_FREE.titleRes)
            }
            else -> null
        }
        return titleText
    }
}
