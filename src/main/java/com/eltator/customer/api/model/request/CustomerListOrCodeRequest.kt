/*
 * Mutable query text and paging, starting at page 1 with 20 per page.
 */
package com.eltator.customer.api.model.request

data class CustomerListOrCodeRequest(
    var queryParam: String? = null,
    var page: Int = 1,
    var size: Int = 20,
)
