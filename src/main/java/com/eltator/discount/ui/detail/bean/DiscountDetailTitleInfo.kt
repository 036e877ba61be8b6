/*
 * Holds a discount code's name, title, type and integer status.
 */
package com.eltator.discount.ui.detail.bean

data class DiscountDetailTitleInfo(
    val codeName: String,
    val codeTitle: String,
    val codeType: String,
    val codeStatus: Int
)
