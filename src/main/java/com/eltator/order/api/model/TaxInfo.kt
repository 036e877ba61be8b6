/*
 * Groups a nullable tax amount, its tax lines and the taxes-included sum amount.
 */
package com.eltator.order.api.model

data class TaxInfo(
    val amount: Long?,
    val taxLineList: List<TaxLine>?,
    val taxesIncludedSumAmount: Long?
)
