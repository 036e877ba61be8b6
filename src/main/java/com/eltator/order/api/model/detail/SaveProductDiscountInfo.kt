/*
 * Manual discount values for one product line; each field may be null.
 */
package com.eltator.order.api.model.detail

import java.io.Serializable

data class SaveProductDiscountInfo (
    val discountTitle: String?,
    val discountValue: Long?,
    val discountType: String?,
    val discountDesc: String?
): Serializable
