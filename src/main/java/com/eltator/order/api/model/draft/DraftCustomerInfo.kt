/*
 * Mutable serializable customer record for a draft order; every field starts null until assigned.
 */
package com.eltator.order.api.model.draft

import java.io.Serializable

class DraftCustomerInfo : Serializable {
    var addresses: ArrayList<CustomerAddress>? = null

    var email: String? = null

    var firstName: String? = null

    var lastName: String? = null

    var id: String? = null

    var ordersCount: Long? = null

    var phone: String? = null

}
