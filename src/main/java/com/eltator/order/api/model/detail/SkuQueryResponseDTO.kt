/*
 * SKU lookup result: spuSeq and skuSeq are required, while version and itemNo may be null.
 */
package com.eltator.order.api.model.detail

import java.io.Serializable

data class SkuQueryResponseDTO (
    val version: String?,
    val itemNo: String?,
    val spuSeq: String,
    val skuSeq: String
): Serializable
