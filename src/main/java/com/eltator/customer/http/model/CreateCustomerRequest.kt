/*
 * Bundles new user info with a tag list and an address, both optional and defaulting to null.
 */
package com.eltator.customer.http.model

data class CreateCustomerRequest(
    val userInfo: GenerateUserDTO,
    val tagList: List<AddUserStoreTagReq>? = null,
    val address: AddAddressReq? = null
)
