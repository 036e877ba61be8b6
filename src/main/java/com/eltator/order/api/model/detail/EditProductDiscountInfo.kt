/*
 * Serializable summary of an order's amounts with per-product price entries used when editing
 * discounts.
 */
package com.eltator.order.api.model.detail

import java.io.Serializable

data class EditProductDiscountInfo(
        val totalAmount: Long,
        val paidAmount: Long,
        val unpaidAmount: Long,
        val authorizedAmount: Long,
        val productInfos: List<EditProductPriceInfo>
): Serializable{
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    var showAllInfo: Boolean = false
}
