/*
 * A time zone choice with a selected flag and a display name.
 */
package com.eltator.shop.setting.models

import unnamed.isBlankText

data class TimezoneOption(
    val label: String,
    val value: String,
    val selected: Boolean
) {
    /**
     * Returns the value alone when isBlankText holds for the label; for example, label UTC+8 and
     * value Asia/Tokyo give (UTC+8) Asia/Tokyo.
     */
    fun getDisplayName() =
        if (label.isBlankText()) {
            value
        } else {
            "($label) $value"
        }
}
