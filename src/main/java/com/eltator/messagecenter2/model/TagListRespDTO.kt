/*
 * Tag entry read from a Gson response; its attributes field is parsed by TagAttributeConvertor
 * into _color.
 */
package com.eltator.messagecenter2.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.eltator.customer.api.convert.TagAttributeConvertor
import com.eltator.customer.api.model.TagAttribute
import java.io.Serializable

data class TagListRespDTO(
    val id: String?,
    val name: String?,
    @SerializedName("attributes")
    @JsonAdapter(TagAttributeConvertor::class)
    val _color: TagAttribute?
) : Serializable {
    /**
     * Substitutes TagAttribute.DEFAULT when the response had no attributes, so callers never get
     * null.
     */
    val color: TagAttribute
        get() = _color ?: TagAttribute.DEFAULT
}
