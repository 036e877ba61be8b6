/*
 * Holds optional email and phone; not a data class, so instances compare by identity.
 */
package com.eltator.customer.api.model.request

class CustomerMergeRequest(
    val email: String? = null,
    val phone: String? = null,
)
