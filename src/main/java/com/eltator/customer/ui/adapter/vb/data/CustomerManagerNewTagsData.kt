/*
 * Pairs a name with a nullable, mutable list of profile tags; copy() shares that same list.
 */
package com.eltator.customer.ui.adapter.vb.data

import com.eltator.customer.api.model.UserProfileResponse

data class CustomerManagerNewTagsData(
    val name: String,
    val tags: MutableList<UserProfileResponse.UserInfoDTO.TagDTO>?
)
