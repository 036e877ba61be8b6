/*
 * One product attribute: name and value are required, while id, type and multilingual variants
 * default to null.
 */
package com.eltator.order.api.model

class OrderProductAttribute (
    val attributeId:String? = null,
    val attributeName: String,
    val attributeType: String? = null,
    val attributeValue: String,
    val multipleLangAttributeName: String? = null,
    val multipleLangAttributeValue: String? = null
)
