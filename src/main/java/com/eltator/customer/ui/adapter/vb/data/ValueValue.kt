/*
 * Serializable wrapper around a single nullable string value.
 */
package com.eltator.customer.ui.adapter.vb.data

import java.io.Serializable

data class ValueValue(
    val value: String?
): Serializable
