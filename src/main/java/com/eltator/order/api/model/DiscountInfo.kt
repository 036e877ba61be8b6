/*
 * Holds a discount total, its detail entries and a show-type string; every field may be null, and
 * the detail list may hold null entries.
 */
package com.eltator.order.api.model

data class DiscountInfo(
    val amount: Long?,
    val discountDetailInfoList: List<DiscountDetailInfo?>?,
    val discountShowType: String?
)
