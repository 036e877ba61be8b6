/*
 * Serializable request that carries the mutable list of SKU ids to look up.
 */
package com.eltator.order.api.model.detail

import java.io.Serializable

data class EditProductStockRequest(
    val skuIds: MutableList<String>
): Serializable
