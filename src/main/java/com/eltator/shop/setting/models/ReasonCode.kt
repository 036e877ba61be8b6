/*
 * Wraps a single reason code string, which may be null.
 */
package com.eltator.shop.setting.models

data class ReasonCode(
    val reasonCode: String?
)
