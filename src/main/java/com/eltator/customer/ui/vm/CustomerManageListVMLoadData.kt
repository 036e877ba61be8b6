/*
 * Loads one page of customers while a loading dialog is shown. It sets the paging status from the
 * page's lastPage flag and posts a merged list: the existing rows first unless refreshing, then
 * the fetched rows. With no page data, nothing is posted but the dialog is still dismissed.
 */
package com.eltator.customer.ui.vm

import com.eltator.framework.http.HttpManager

import com.eltator.admin.R
import com.eltator.baseui.rv.LoadMoreStatus
import com.eltator.customer.ui.adapter.vb.data.ListCustomerBaseVo
import com.eltator.customer.ui.adapter.vb.data.QueryCustomerGroupReq
import unnamed.AppContextHolder
import unnamed.CustomerApi
import unnamed.StartupHelper

suspend fun CustomerManageListVM.loadDataPage(
    request: QueryCustomerGroupReq,
    refresh: Boolean,
    list: ArrayList<ListCustomerBaseVo>?,
    newList: ArrayList<ListCustomerBaseVo>,
) {
    val message = AppContextHolder.getAppContext().getString(R.string.Common_Loading)
    showDialogMessage(message)
    val response = HttpManager.getRetrofit().create(CustomerApi::class.java).listCustomerByParamOrCode(request)
    val pageData = response.data
    if (pageData != null) {
        if (pageData.lastPage) {
            loadMoreStatus.value = LoadMoreStatus.NO_MORE
        } else {
            loadMoreStatus.value = LoadMoreStatus.LOADING
        }
        val customerList = pageData.list
        // On refresh the old rows are dropped, so for example two old rows plus three fetched give
        // five rows when loading more but three rows on refresh.
        if (!refresh && list != null && list.isNotEmpty()) {
            newList.addAll(list)
        }
        if (customerList != null && customerList.isNotEmpty()) {
            newList.addAll(customerList)
        }
        listData.postValue(newList)
    }
    dismissDialog()
}
