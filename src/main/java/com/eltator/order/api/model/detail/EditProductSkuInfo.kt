/*
 * Serializable wrapper that holds the list of SKU query results.
 */
package com.eltator.order.api.model.detail

import java.io.Serializable

data class EditProductSkuInfo(
    val skuList: List<SkuQueryResponseDTO>
): Serializable
