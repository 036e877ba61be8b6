/*
 * Paging request for customer events; buyerId and storeId default to null.
 */
package com.eltator.customer.api.model.request

data class CustomerEventReq(
    val pageNo: Int,
    val pageSize: Int,
    val buyerId: String? = null,
    val storeId: String? = null,
)
