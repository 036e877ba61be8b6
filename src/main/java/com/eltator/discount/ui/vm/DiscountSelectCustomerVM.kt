/*
 * Loads the details behind a discount's customer selection for the kind held in customerType and
 * publishes them through LiveData for the screen. The caller sets customerType and the matching id
 * or code list, then calls loadByType. ALL needs no data. The other kinds either reuse the list
 * already held, publish an empty list when nothing is selected, or launch a request whose
 * completion goes to DiscountSelectCustomerErrorHandler. Inside each request state moves to
 * LOADING, and it returns to CONTENT once the list is published.
 */
package com.eltator.discount.ui.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.baseui.UiState
import com.eltator.common.base.BaseBizVM
import com.eltator.customer.api.model.LevelListResponse
import com.eltator.customer.api.model.ListCustomerVo
import com.eltator.customer.api.model.request.QueryCustomerList
import com.eltator.customer.api.model.request.QueryLevelReq
import com.eltator.discount.api.model.CouponGroup
import com.eltator.discount.ui.model.DiscountCustomerType
import unnamed.BizServices
import unnamed.CouponApi
import unnamed.CustomerApi
import unnamed.CustomerApiService
import unnamed.DiscountSelectCustomerErrorHandler

class DiscountSelectCustomerVM : BaseBizVM() {
    val state = MutableLiveData<UiState>(UiState.LOADING)
    /**
     * Refers to the same LiveData object as state, not a separate one, so a value set through
     * either is seen by observers of both; the other Copy fields below work the same way.
     */
    val stateCopy = state
    val customers = MutableLiveData<List<ListCustomerVo>>(emptyList())
    val customersCopy = customers
    val couponGroups = MutableLiveData<List<CouponGroup>>(emptyList())
    val couponGroupsCopy = couponGroups
    val levels = MutableLiveData<List<LevelListResponse.LevelDefinitionResponse>>(emptyList())
    val levelsCopy = levels
    /**
     * Chooses which branch loadByType runs; set it together with the matching id or code list
     * before calling.
     */
    var customerType = DiscountCustomerType.ALL
    var customerIds = ArrayList<String>()
    var groupCodes = ArrayList<String>()
    var levelCodes = ArrayList<String>()
    var hasLoaded = false

    /**
     * force makes a kind reload even when its list already holds entries; without it a non-empty
     * list is kept and only state is set to CONTENT.
     */
    fun loadByType(force: Boolean) {
        when (customerType) {
            DiscountCustomerType.ALL -> {
                state.value = UiState.CONTENT
                return
            }
            DiscountCustomerType.CUSTOMER -> {
                if (!force && customers.value.isNullOrEmpty().not()) {
                    state.value = UiState.CONTENT
                    return
                } else if (customerIds.isEmpty()) {
                    // With no ids selected no request is made, and the list is cleared so entries
                    // from an earlier selection are not shown.
                    customers.value = emptyList()
                    state.value = UiState.CONTENT
                } else {
                    // If the service lookup or any part of the response is null, the ?. chain ends
                    // in orEmpty and publishes an empty list instead of throwing.
                    launchRequest(
                        body = {
                            state.value = UiState.LOADING
                            val req = QueryCustomerList().apply {
                                this.page = 1
                                // Page 1 with a page size equal to the number of ids asks for
                                // every selected customer in one page; for 3 ids the request is
                                // page 1, size 3.
                                this.size = this@DiscountSelectCustomerVM.customerIds.size
                                this.customerIds = this@DiscountSelectCustomerVM.customerIds
                            }
                            val customers = BizServices.get(CustomerApiService::class.java)?.searchCustomers(req)?.data?.list.orEmpty()
                            this@DiscountSelectCustomerVM.customers.value = customers
                            state.value = UiState.CONTENT
                        }
                    ).invokeOnCompletion { DiscountSelectCustomerErrorHandler(this, 2).invoke(it) }
                }
                return
            }
            DiscountCustomerType.CUSTOMER_GROUP -> {
                // This test does not return by itself, but the branch ends at the shared return
                // below, so the outcome matches the CUSTOMER branch.
                if (!force && couponGroups.value.isNullOrEmpty().not()) {
                    state.value = UiState.CONTENT
                } else if (groupCodes.isEmpty()) {
                    couponGroups.value = emptyList()
                    state.value = UiState.CONTENT
                } else {
                    launchRequest(
                        body = {
                            state.value = UiState.LOADING
                            val groups = BizServices.get(CouponApi::class.java)?.couponGroup()?.data.orEmpty().associateBy {
                                // associateBy keys each group by searchSaveCode; if two groups
                                // share a code, the later one in the response wins.
                                it.searchSaveCode
                            }
                            // Keep the order of the selected codes
                            couponGroups.value = groupCodes.mapNotNull {
                                groups[it]
                            }
                            state.value = UiState.CONTENT
                        }
                    ).invokeOnCompletion { DiscountSelectCustomerErrorHandler(this, 1).invoke(it) }
                }
                return
            }
            DiscountCustomerType.CUSTOMER_LEVEL -> {
                if (!force && levels.value.isNullOrEmpty().not()) {
                    state.value = UiState.CONTENT
                } else if (levelCodes.isEmpty()) {
                    levels.value = emptyList()
                    state.value = UiState.CONTENT
                } else {
                    // QueryLevelReq is sent with no fields set; matching against levelCodes
                    // happens locally below.
                    launchRequest(
                        body = {
                            state.value = UiState.LOADING
                            val levelResp = BizServices.get(CustomerApiService::class.java)?.queryLevel(QueryLevelReq())?.data
                            val levels = levelResp?.levelDefinitionList.orEmpty().associateBy {
                                it.levelCode
                            }
                            // Keep the order of the selected codes
                            this@DiscountSelectCustomerVM.levels.value = levelCodes.mapNotNull {
                                levels[it]
                            }
                            state.value = UiState.CONTENT
                        }
                    ).invokeOnCompletion { DiscountSelectCustomerErrorHandler(this, 0).invoke(it) }
                }
                return
            }
        }
    }
}
