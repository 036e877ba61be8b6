/*
 * Request body holding only the value of a store tag.
 */
package com.eltator.customer.http.model

data class AddStoreTagRequest(
    val value: String
)
