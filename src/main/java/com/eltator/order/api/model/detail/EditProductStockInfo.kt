/*
 * Stock figures for one SKU; everything except skuId may be null.
 */
package com.eltator.order.api.model.detail

import java.io.Serializable

data class EditProductStockInfo(
    val skuId: String,
    val quantity: Int?,
    val infinite: Boolean?,
    val allowOversold: Boolean?
): Serializable
