package com.eltator.product.api.model

/**
 * 分割线模型
 */
data class DividerItemData(
    val height: Int = 0,
    val margin: Int = 0,
    val lineColor:Int = 0,
    val bg :Int = 0
)
