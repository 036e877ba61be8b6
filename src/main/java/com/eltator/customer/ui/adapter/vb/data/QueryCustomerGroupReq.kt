/*
 * Holds the filters, paging and sort order of a customer-group query, with every filter nullable
 * and defaulting to null. Without arguments it asks for page 1 of 20 rows, sorted by one default
 * GroupSortInfo. Only queryParam, searchSaveCode and sortList can be reassigned after
 * construction.
 */
package com.eltator.customer.ui.adapter.vb.data

import com.eltator.customer.ui.vm.bean.GroupSortInfo

data class QueryCustomerGroupReq(
    val queryCustomerGroupDetail: String? = null,
    val page: Int = 1,
    val size: Int = 20,
    var queryParam: String? = null,
    var searchSaveCode: String? = null,
    var sortList: List<GroupSortInfo>? = arrayListOf(
        GroupSortInfo()
    ),
    val emailSubscribeFlag: Int? = null,
    val state: Int? = null,
    val tagIds: List<String>? = null,
    val language: String? = null,
    val orderDate: String? = null,
    val lastAbandonedOrderDate: String? = null,
    val mobileSubscribeFlag: Int? = null,
    val acceptsMarketing: Boolean? = null,
    val tags: String? = null,
    val customerDate: String? = null,
    val ordersCount: String? = null,
    val totalSpent: String? = null,
    val lastBuyerOrderDate: String? = null,
    val firstOrderDate: String? = null,
    val productQueryParam: CustomerGroupInfoData.ProductQueryRequest? = null,
) {
    companion object
}
