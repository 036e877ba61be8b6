/*
 * Holds the flags, uid values and invitation code returned from generating a user; all are
 * nullable.
 */
package com.eltator.customer.http.model

data class GenerateUserVO(
    val activated:Boolean? = null,
    val uid: String? = null,
    val newUid: String? = null,
    val banned: Boolean? = null,
    val invitationCode: String? = null
)
