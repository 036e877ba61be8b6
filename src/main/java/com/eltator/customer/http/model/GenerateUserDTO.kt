/*
 * Carries the store, contact, profile, subscription and channel values used to generate a user.
 */
package com.eltator.customer.http.model

/**
 * Every field defaults to null, so callers may set any subset.
 */
data class GenerateUserDTO(
    val storeId: String? = null,
    val email: String? = null,
    val mobile: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val birthday: String? = null,
    val gender: Int? = null,
    val remark: String?=null,
    val subscription: Boolean? = null,
    val mobileSubscription: Boolean? = null,
    val createChannelEnum:String? = null,
)
