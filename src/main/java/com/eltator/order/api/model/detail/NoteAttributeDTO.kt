/*
 * Holds one optional name and value pair, both defaulting to null.
 */
package com.eltator.order.api.model.detail

data class NoteAttributeDTO(
    val name: String? = null,
    val value: String? = null,
)
