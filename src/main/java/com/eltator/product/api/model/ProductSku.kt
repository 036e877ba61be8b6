/*
 * Holds SKUs and attributes; isEmptyAttributeMap is true when the attributes hold zero values and
 * there is exactly one SKU.
 */
package com.eltator.product.api.model

class ProductSku {
    lateinit var skuList: List<Sku>
    var skuAttributeMap: Map<String, SkuAttribute>? = null

    fun isEmptyAttributeMap():Boolean {
        return (skuAttributeMap?.entries?.sumOf { it.value.skuAttributeValueMap?.size ?: 0 } ?: 0 == 0) && skuList.size == 1
    }
}
