/*
 * Request pairing a store tag value with a user id that defaults to null.
 */
package com.eltator.customer.http.model

data class AddUserStoreTagReq(
    val userId: String? = null,
    val value: String
)
