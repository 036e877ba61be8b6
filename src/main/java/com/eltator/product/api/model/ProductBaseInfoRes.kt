package com.eltator.product.api.model

/**
 * @description 获取商品基本信息的响应
 */
data class ProductBaseInfoRes(
    val productInfoList: List<ProductBaseInfo>? = null
)
