/*
 * Lists customer uids to delete, with a nullable checkOnly flag that defaults to null.
 */
package com.eltator.customer.api.model

data class DeleteCustomerRequest(
    val uidList: List<String>,
    val checkOnly: Boolean? = null
)
