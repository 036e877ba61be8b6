/*
 * Loads customer groups for a list screen and publishes the screen state through the uiState
 * LiveData. requestData first asks for the overall customer count, then for the groups. On success
 * it rebuilds customerGroups with a local entry first, followed by the server groups, and stamps
 * each entry with that count. A non-success code and a job that ends with a throwable both go to
 * onLoadError, which reacts differently for a refresh than for a first load.
 */
package com.eltator.customer.ui.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.admin.R
import com.eltator.baseui.UiState
import com.eltator.common.base.BaseBizVM
import com.eltator.customer.ui.adapter.vb.data.CustomerGroupInfoData
import com.eltator.customer.ui.adapter.vb.data.QueryCustomerGroupReq
import com.eltator.framework.http.HttpManager
import unnamed.CustomerApi
import unnamed.SingleToastUtil

class CustomerGroupVm : BaseBizVM() {
    /**
     * Cleared only when a non-empty group list arrives, so an empty or failed load leaves the
     * previous entries in place.
     */
    val customerGroups = arrayListOf<CustomerGroupInfoData>()

    enum class DataState(val value: Int) {
        INIT(0), HAVE_DATA(1), EMPTY_DATA(2), ERROR_DATA(3);


    }

    val uiState = MutableLiveData(UiState.LOADING)

    fun requestData(refrsh: Boolean) {
        // A refresh shows neither the loading overlay nor the LOADING state.
        launchBiz(showLoading = !refrsh) {
            if (!refrsh) {
                uiState.value = UiState.LOADING
            }
            var total = 0L
            // A single-item page is enough: only the total count is used
            val customersData = HttpManager.getRetrofit().create(CustomerApi::class.java)
                .listCustomerByParamOrCode(QueryCustomerGroupReq(size = 1))
            customersData.data?.total?.let {
                total = it
            }

            val result = HttpManager.getRetrofit().create(CustomerApi::class.java).listCustomerGroups()

            if (result.code == "SUCCESS") {
                // EMPTY is set without clearing customerGroups.
                if (result.data.isNullOrEmpty()) {
                    uiState.value = UiState.EMPTY
                } else {
                    customerGroups.clear()
                    val allCustomers = CustomerGroupInfoData()
                    allCustomers.isLocalData = true
                    allCustomers.total = total
                    customerGroups.add(allCustomers)
                    // Every group gets the overall count, not its own: with a total of 42, the
                    // local entry and each group all carry 42.
                    customerGroups.addAll(result.data!!.map {
                        it.total = total
                        it
                    })
                    uiState.value = UiState.CONTENT
                }
            } else {
                onLoadError(null, refrsh)
            }
        }.invokeOnCompletion { throwable ->
            if (throwable != null) {
                // Reached when the job finishes with a throwable, for example from either request.
                onLoadError(throwable, refrsh)
            }
        }

    }

    // A refresh keeps the current content and only shows a toast; otherwise the page switches to the error state
    fun onLoadError(throwable: Throwable?, refrsh: Boolean) {
        if (refrsh) {
            // When no business message is found, the generic load-error string is shown instead.
            val message = getBizErrorMessage(throwable)
            if (message != null) {
                SingleToastUtil.showToastOrDefault(message)
                return
            }
            SingleToastUtil.showToastWithRes(R.string.customer_group_load_data_error)
            return
        }
        uiState.value = UiState.ERROR
    }

    /** The create button of the group list: opens the create page (/activity/customer/create). */
    fun onCreateClick(fragment: androidx.fragment.app.Fragment) {
        unnamed.ServiceLocator.navigate(fragment.context, "/activity/customer/create")
    }
}
