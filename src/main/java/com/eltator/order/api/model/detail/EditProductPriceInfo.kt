/*
 * Serializable price result for one edited product, covering prices, quantity, SKU counts, a check
 * code and flags.
 */
package com.eltator.order.api.model.detail

import java.io.Serializable

/**
 * Every property is nullable, so callers must handle missing values; amounts are Long and counts
 * are Int.
 */
data class EditProductPriceInfo(
    val groupId: String?,
    val productSku: String?,
    val productSeq: String?,
    val productPrice: Long?,
    val finalPrice: Long?,
    val beforeDiscountAmount: Long?,
    val productNum: Int?,
    val moq: Int?,
    val checkCode: String?,
    val original: Boolean?,
    val originalTotalSkuNum: Int?,
    val currentAddedTotalSkuNum: Int?,
    val editable: Boolean?
): Serializable
