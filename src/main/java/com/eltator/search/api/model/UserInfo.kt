/*
 * Holds a user's contact and address details; countryCode is an Int while phone is a String.
 */
package com.eltator.search.api.model

data class UserInfo(
    val uid: String?,
    val firstName: String?,
    val lastName: String?,
    val phone: String?,
    val countryCode: Int?,
    val email: String?,
    val userAddress: String?
)
