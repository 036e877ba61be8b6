package com.eltator.product.api.model

class SkuAttribute {
    var defaultName: String? = null
    var skuAttributeValueMap: Map<String, SkuAttributeValue>? = null

    /**
     * Null when the map is null; otherwise one entry per map key, in map iteration order.
     */
    fun getAttributeInfos(): List<AttributeInfo>? {
        return skuAttributeValueMap?.map { AttributeInfo(it.key, it.value) }
    }

    data class AttributeInfo(val key: String, val value: SkuAttributeValue) {
        /** A value typed in the editor: its text [text], under the id [id]. */
        constructor(text: String, id: String) : this(id, SkuAttributeValue().apply { defaultValue = text })

        /** The value's id (its key in the option's value map). */
        val id: String get() = key
    }
}
