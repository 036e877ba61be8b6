/*
 * Tag record deserialized by Gson, which converts the JSON attributes field through
 * TagAttributeConvertor into _color.
 */
package com.eltator.messagecenter2.select.bean

import com.eltator.customer.api.convert.TagAttributeConvertor
import com.eltator.customer.api.model.TagAttribute
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.JsonAdapter

data class SelectTagData(
    val id: String,
    val name: String,
    @field:JsonAdapter(TagAttributeConvertor::class)
    @field:SerializedName("attributes")
    val _color: TagAttribute?,
    val type: String?,
) {
    /**
     * Falls back to TagAttribute.DEFAULT when _color is null, so callers never get null.
     */
    val color: TagAttribute
        get() = _color ?: TagAttribute.DEFAULT
}
