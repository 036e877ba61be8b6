/*
 * Describes one location's stock update, where every field is optional and defaults to null.
 */
package com.eltator.product.api.model.request

data class ProductLocationStockUpdate(
    /** 进销存id */
    val locationId: String? = null,
    /** 进销存状态 */
    val status: Long? = null,
    /** 数量 */
    val quantity: Long? = null,
)
