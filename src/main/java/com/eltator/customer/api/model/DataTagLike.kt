/*
 * Tag id and value with an optional count and time; Gson reads the attributes from the
 * "tagAttributes" key through a custom adapter.
 */
package com.eltator.customer.api.model

import com.eltator.customer.api.convert.TagAttributeConvertor
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.JsonAdapter
import java.io.Serializable

data class DataTagLike(
    val tagId: String, val tagValue: String,
    val userCount: Int? = null, val createTime: Long? = null,
    @SerializedName("tagAttributes") @JsonAdapter(TagAttributeConvertor::class)
    val _tagAttributes: TagAttribute?
) : Serializable {
    /**
     * Falls back to TagAttribute.DEFAULT when no attributes were parsed.
     */
    val tagAttributes: TagAttribute get() = _tagAttributes ?: TagAttribute.DEFAULT
    fun toTagDTO(): UserProfileResponse.UserInfoDTO.TagDTO {
        // Passes the raw nullable field rather than the defaulted getter, so the DTO gets null
        // when attributes are absent.
        return UserProfileResponse.UserInfoDTO.TagDTO(tagId, tagValue, _tagAttributes)
    }
}
