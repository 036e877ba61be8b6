/*
 * Pairs a name with a nullable, mutable list of profile tags that can be edited in place.
 */
package com.eltator.customer.ui.adapter.vb.data

import com.eltator.customer.api.model.UserProfileResponse

data class CustomerManagerSelectedTagsData(
    val name: String,
    val tags: MutableList<UserProfileResponse.UserInfoDTO.TagDTO>?
)
