/*
 * Mutable query with optional customer ids and text, paged from page 1 by 20.
 */
package com.eltator.customer.api.model.request

class QueryCustomerList {
    var customerIds: List<String>? = null
    var queryParam: String? = null
    var page: Int = 1
    var size: Int = 20
}
