/*
 * Serializable request giving a discount value and its type string, both required.
 */
package com.eltator.order.api.model.detail

import java.io.Serializable

data class EditDiscountRequest(
    val discountValue: Long,
    val discountType: String,
) : Serializable
