/*
 * One product line in an edit request, identified by group, SKU and SPU.
 */
package com.eltator.order.api.model.detail

import java.io.Serializable

/**
 * A null manualDiscount lets a line be saved without a manual discount, and each line carries its
 * own version.
 */
data class SaveOrderProductInfo (
    val groupId: String,
    val productSku: String,                         //商品skuSeq
    val productSeq: String,                         //商品spuSeq
    val productNum: Int,                            //商品件数
    val version: String,                            //版本号
    val manualDiscount: SaveProductDiscountInfo?,   //手动折扣
): Serializable
