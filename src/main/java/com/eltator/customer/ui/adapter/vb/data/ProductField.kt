package com.eltator.customer.ui.adapter.vb.data

import java.io.Serializable

/**
 * Serializable, so any property added here must also be serializable; img and name stay mutable.
 */
data class ProductField(
    val id: String?,
    val value: String?,
    var img: String? = null,
    var name: String? = null
) : Serializable
