/*
 * Holds a time zone label and value, both null by default.
 */
package com.eltator.shop.setting.models

data class TimeZoneInfo(
    val label: String? = null,
    val value: String? = null
)
