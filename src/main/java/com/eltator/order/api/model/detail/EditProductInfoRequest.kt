/*
 * Serializable request for one product edit: its group, SKU, sequence, new quantity and order
 * version, plus an optional manual discount.
 */
package com.eltator.order.api.model.detail

import java.io.Serializable

data class EditProductInfoRequest(
    val groupId: String, // 订单拆分分组key
    val productSku: String, // 商品SKU
    val productSeq: String, // 商品SEQ
    val productNum: Int, // 商品数量
    val version: String, //生成订单的信息版本号
    val manualDiscount: EditDiscountRequest? = null
): Serializable
