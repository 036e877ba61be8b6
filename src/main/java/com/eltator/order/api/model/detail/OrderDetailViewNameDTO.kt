/*
 * Holds a custom field name value and its type, deriving a display form.
 */
package com.eltator.order.api.model.detail

import unnamed.toDisplayText

/**
 * 自定义字段名
 */
data class OrderDetailViewNameDTO(
    val value: String? = null,
    val type: String? = null,
) {
    /**
     * Type "text" returns value unchanged; any other type converts via toDisplayText, null stays
     * null.
     */
    val displayName: String?
        get() = if (type == "text") value else value?.toDisplayText()
}
