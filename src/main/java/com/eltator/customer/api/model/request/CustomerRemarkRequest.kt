/*
 * Wraps one required remark string; as a plain class, equality is by identity.
 */
package com.eltator.customer.api.model.request

class CustomerRemarkRequest(
    val remark: String
)
