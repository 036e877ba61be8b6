/*
 * Carries a named product property with its value, URLs and flags.
 */
package com.eltator.order.api.model.detail

/**
 * Every field defaults to null, so callers may leave out any of them.
 */
data class OrderDetailProductPropertyInfoDTO(
    val name: String? = null,
    val value: String? = null,
    val urls: List<String>? = null,
    val type: String? = null,
    val show: Boolean? = null,
    val export: Boolean? = null,
    val extInfo: String? = null,
    val additional: String? = null,
    val roleVisibility: String? = null
)
