/*
 * Flat record of one SKU attribute and its value, with weights, per-language names, image and
 * hidden flag.
 */
package com.eltator.product.api.model

class SkuAttributeValueBean {
    var attributeId: String? = null;
    var attributeName: String? = null
    var attributeValueId: String? = null
    var attributeValue: String? = null
    var attributeValueWeight: Int? = null
    var attributeWeight: Int? = null
    var hidden: Boolean? = null
    var image: Media? = null
    var multipleLangAttributeName: Map<String, String>? = null
    var multipleLangAttributeValue: Map<String, String>? = null
    /**
     * Defaults to "SALE" unless set.
     */
    var attributeType: String = "SALE"
}
