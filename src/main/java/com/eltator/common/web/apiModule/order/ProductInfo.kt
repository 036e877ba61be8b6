package com.eltator.common.web.apiModule.order

/**
 * 新增商品信息
 */
data class ProductInfo(
    val productNum: Int,
    val productPrice: String,
    val productSeq: String,
    val productSku: String,
)
