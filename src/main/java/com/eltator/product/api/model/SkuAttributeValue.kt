package com.eltator.product.api.model

/**
 * Both fields are nullable and start as null.
 */
class SkuAttributeValue {
    var defaultValue: String? = null
    var image: Media? = null
}
