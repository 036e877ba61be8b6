/*
 * Basic product info with its SKUs and their attribute values; findSku looks up one SKU by id.
 */
package com.eltator.product.api.model

/**
 * @description 商品基本信息
 */
data class ProductBaseInfo(
    val productId: String? = null,
    val title: String? = null,
    val imageList: List<String>? = null,
    val skuList: List<ProductSku>? = null
) {

    data class ProductSku(
        val skuId: String? = null,
        val imageList: List<String>? = null,
        val attributeValueList: List<AttributeValue>? = null
    ) {
        data class AttributeValue(
            val skuSeq: String? = null,
            val id: String? = null,
            val name: String? = null,
            val value: String? = null,
            val imgUrl: String? = null
        )
    }

    /**
     * A null or empty skuId never matches, so the result is null; the callback runs only for a
     * found SKU, which is also returned.
     */
    fun findSku(skuId: String?, callback: ((ProductSku) -> Unit)? = null): ProductSku? {
        return skuList?.find { !skuId.isNullOrEmpty() && it.skuId == skuId }
            .apply {
                if (callback != null && this != null) {
                    callback(this)
                }
            }
    }
}
