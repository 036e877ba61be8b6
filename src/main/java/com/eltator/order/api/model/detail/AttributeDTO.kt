/*
 * Describes one attribute as nullable id, name, value and type strings.
 */
package com.eltator.order.api.model.detail

data class AttributeDTO(
    val attributeId: String? = null,
    val attributeName: String? = null,
    val attributeValue: String? = null,
    val attributeType: String? = null,
)
