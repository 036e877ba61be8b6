/*
 * Loads customer pages for selection: one reused query object gets the page and search text on
 * each call and is sent through the customer API service.
 */
package com.eltator.customer.api.vm

import com.eltator.common.ui.select.AbsSelectVM
import com.eltator.customer.api.model.ListCustomerVo
import com.eltator.customer.api.model.request.QueryCustomerList
import unnamed.CustomerApiService
import unnamed.ServiceLocator

class SelectCustomerVM : AbsSelectVM<ListCustomerVo>() {
    private val customerQuery: QueryCustomerList = QueryCustomerList()

    /**
     * Items without an id get an empty string, so several such items share one id.
     */
    override fun getItemId(item: ListCustomerVo) = item.id.orEmpty()

    override suspend fun fetchPage(query: String?, page: Int): AbsSelectVM.DataInfo<ListCustomerVo>? {
        customerQuery.page = page
        customerQuery.queryParam = query
        // A missing service, response or data yields null rather than an empty page.
        return ServiceLocator.getService(CustomerApiService::class.java)?.searchCustomers(customerQuery)?.data?.let {
            // lastPage is inverted, so the flag means more pages remain.
            AbsSelectVM.DataInfo(!it.lastPage, it.list)
        }
    }
}
