/*
 * Serializable variant record: id and value are fixed, img can be replaced.
 */
package com.eltator.customer.ui.adapter.vb.data

import java.io.Serializable

data class VariantField(
    val id: String?,
    var img: String?,
    val value: String?
): Serializable
