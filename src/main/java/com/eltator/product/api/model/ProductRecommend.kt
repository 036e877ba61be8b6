/*
 * Mutable holder for a recommended product's fields; every field is nullable and starts null, so
 * readers must handle missing values.
 */
package com.eltator.product.api.model

class ProductRecommend {
    var brandValue: String? = null
    var image: String? = null
    var infiniteStock: Boolean? = null
    var shelves: Boolean? = null
    var spuSeq: String? = null
    var tags: List<String>? = null
    var defaultTitle: String? = null
    var productMaxPrice: Long? = null
    var productMinPrice: Long? = null
    var stock: Long? = null
}
