/*
 * Holds activity usage and amount totals, each an optional string that defaults to null.
 */
package com.eltator.discount.http.model

data class DiscountActivityStatisticsResVo(
    val totalUesTimes: String? = null,
    val totalDiscountAmount: String? = null,
    val totalSalesAmount: String? = null,
)
