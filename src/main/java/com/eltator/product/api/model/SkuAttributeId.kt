/*
 * Pairs an attribute id and value id with their display-order weights.
 */
package com.eltator.product.api.model

class SkuAttributeId {
    var attributeWeight: Int? = null // 商品属性的显示顺序
    var attributeValueWeight: Int? = null // 商品属性值的显示顺序
    var id: String? = null // 商品属性id
    var valueId: String? = null // 商品属性值id
}
