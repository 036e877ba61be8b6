/*
 * Serializable customer list row whose fields are all nullable and mutable.
 */
package com.eltator.customer.api.model

import java.io.Serializable

data class ListCustomerVo(
    var id: String?,
    var firstName: String?,
    var lastName: String?,
    var ordersCount: Long?,
    var totalSpent: Long?,
    var currency: String?
) : Serializable
