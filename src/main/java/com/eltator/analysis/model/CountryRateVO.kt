/*
 * Per-country conversion row; every field has a default, so it can be built empty.
 */
package com.eltator.analysis.model

data class CountryRateVO(
    val completedCheckoutCnt: Int = 0,
    val conversionRate: Double = 0.0,
    val countryCode: String? = null,
    val uv: Int = 0,
    val ouv: Int = 0,
    val ratio: Double? = null
)
