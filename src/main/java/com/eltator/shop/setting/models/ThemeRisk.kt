/*
 * Pairs a nullable list of reason codes with a nullable status.
 */
package com.eltator.shop.setting.models

data class ThemeRisk(
    val reasonCodes: List<ReasonCode>?,

    val status: Int?
)
