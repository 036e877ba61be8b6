/*
 * Describes a profile update for the user given by uid.
 */
package com.eltator.customer.http.model

/**
 * The phone and email fields have no defaults, so callers must pass them, even as null.
 */
data class ProfileUpdateReq(
    val uid: String,
    val phone: String?,
    val email: String?,
    val gender: Int? = null,
    val birthday: String? = null,
    val firstName: String? = null,
    val lastName: String? = null
)
