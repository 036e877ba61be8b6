package com.eltator.product.api.model

/**
 * Both fields are nullable and start as null.
 */
class SkuAttributeValue {
    var defaultValue: String? = null
    var image: Media? = null

    /** The value in each language (language to text). */
    var multipleLangValue: Map<String, String>? = null

    /** The value's id, and the id of the SKU option it was made for. */
    var valueId: String? = null
    var attributeId: String? = null

    /** Whether the merchant typed this value (rather than picking a stored one). */
    var custom: Boolean = false

    constructor()

    /**
     * A value typed in the editor: its text per language ([multipleLangValue]; the first one is
     * the default text), its ids and its image.
     */
    constructor(
        multipleLangValue: Map<String, String>,
        valueId: String?,
        image: Media?,
        attributeId: String?,
        custom: Boolean
    ) {
        this.multipleLangValue = multipleLangValue
        this.defaultValue = multipleLangValue.values.firstOrNull()
        this.valueId = valueId
        this.image = image
        this.attributeId = attributeId
        this.custom = custom
    }
}
