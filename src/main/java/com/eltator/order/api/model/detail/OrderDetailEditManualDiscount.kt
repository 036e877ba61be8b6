/*
 * Describes a manual discount by title, type, value, description and amounts; every field is
 * nullable and defaults to null.
 */
package com.eltator.order.api.model.detail

import java.io.Serializable

data class OrderDetailEditManualDiscount(
    val discountTitle: String? = null,
    val discountValue: Long? = null,
    val discountType: String? = null,
    val discountDesc: String? = null,
    val discountAmount: Long? = null,
    val beforeDiscountAmount: Long? = null,
): Serializable
