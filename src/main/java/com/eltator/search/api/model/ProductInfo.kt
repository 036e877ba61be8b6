/*
 * Immutable holder for a product's ID, title and image; all nullable.
 */
package com.eltator.search.api.model

data class ProductInfo(
    // 商品的ID
    val productId: String?,

    // 商品名称
    val title: String?,

    // 商品图片
    val image: String?
)
