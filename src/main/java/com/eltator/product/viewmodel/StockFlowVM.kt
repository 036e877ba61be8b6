/*
 * Loads the stock flow records of one SKU at one location, page by page, and turns them into the
 * rows of a list. init first fetches the locations, picks one and loads the first page; loadMore,
 * refresh and setLocation all go through fetchRecord. fetchRecord appends each page to flowList
 * and moves the lastStockFlowId cursor forward. buildItems then rebuilds displayItems from
 * flowList and posts it together with uiState.
 */
package com.eltator.product.viewmodel

import androidx.lifecycle.MutableLiveData

import com.eltator.admin.R
import com.eltator.baseui.rv.LoadMoreStatus
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import com.eltator.product.api.model.ProductLocationInfo
import com.eltator.product.api.model.StockFlowFirstItemData
import com.eltator.product.api.model.StockFlowHeaderItemData
import com.eltator.product.api.model.StockFlowLastItemData
import com.eltator.product.api.model.StockFlowQueryVo
import com.eltator.product.api.model.StockFlowSingleItemData
import com.eltator.product.api.model.request.StockFlowQueryRequest

import unnamed.LoadCompletion
import unnamed.ProductApi

class StockFlowVM : BaseBizVM() {
    lateinit var skuId: String
    var lastStockFlowId: String? = null
    lateinit var locationId: String
    /**
     * Raised by refresh and setLocation. fetchRecord reads it before its request and drops any
     * response that arrives after the value has changed.
     */
    private var fetchGeneration = 0

    val uiState = MutableLiveData<UIState>()
    val loadMoreStatus = MutableLiveData<LoadMoreStatus>()

    val locationList = arrayListOf<ProductLocationInfo>()

    val itemsLiveData = MutableLiveData<List<Any>>()
    val flowList = arrayListOf<StockFlowQueryVo>()
    val displayItems = arrayListOf<Any>()

    /**
     * Throws if locationId has no match in locationList, for example before init has loaded the
     * locations.
     */
    val selectedLocation get() = locationList.find { it.locationId == locationId }!!

    fun init(skuId: String) {
        this.skuId = skuId
        lastStockFlowId = null
        locationList.clear()
        launchBiz(showLoading = true) {
            showMessageRes(R.string.Common_Loading)
            val rsp = HttpManager.createApiService<ProductApi>().getProductLocationList()
            val allAddressList = rsp.data?.locationList
            if (allAddressList.isNullOrEmpty()) {
                uiState.postValue(UIState.NO_ADDRESS)
            } else {
                locationList.addAll(allAddressList)
                // Uses the first location flagged as default, or the first location in the list if
                // none is flagged.
                locationId =
                    allAddressList.firstOrNull { it.defaultLocation == true }?.locationId
                        ?: allAddressList.first().locationId
                fetchRecord(lastStockFlowId)
                // Runs even when the response carries no data, so an empty result still posts
                // NO_RECORDS.
                buildItems()
            }
            // the second argument selects which load finished: 1 init, 2 load more, 0 refresh
        }.invokeOnCompletion(LoadCompletion(this, 1))
    }

    fun loadMore() {
        launchBiz {
            fetchRecord(lastStockFlowId)
        }.invokeOnCompletion(LoadCompletion(this, 2))
    }

    fun refresh() {
        lastStockFlowId = null
        fetchGeneration++
        launchBiz {
            fetchRecord(lastStockFlowId)
        }.invokeOnCompletion(LoadCompletion(this, 0))
    }

    private suspend fun fetchRecord(lastStockFlowId: String?) {
        val generation = fetchGeneration
        // A null cursor means the first page, so the rows held so far are cleared before the
        // request is sent.
        if (lastStockFlowId == null) {
            flowList.clear()
        }
        val rsp = HttpManager.createApiService<ProductApi>()
            .queryStockFlow(
                StockFlowQueryRequest(
                    skuId = skuId,
                    locationId = locationId,
                    lastFlowId = lastStockFlowId
                )
            )
        // A refresh or location change during the request makes this response stale, so it changes
        // neither the list nor the cursor.
        if (generation != fetchGeneration) return
        rsp.data?.let { stockFlowQueryDTO ->
            stockFlowQueryDTO.flowList?.let {
                flowList.addAll(it)
                this@StockFlowVM.lastStockFlowId = it.lastOrNull()?.stockFlowId
            }
            buildItems()
            if (flowList.isEmpty()) {
                loadMoreStatus.postValue(LoadMoreStatus.HIDE)
            } else {
                // hasNext being true keeps the footer loading. False or null shows NO_MORE.
                loadMoreStatus.postValue(if (stockFlowQueryDTO.hasNext == true) LoadMoreStatus.LOADING else LoadMoreStatus.NO_MORE)
            }
        }
    }

    /**
     * Lays out a header row, then the records. One record becomes a single row, two become a first
     * and a last row. For five records it gives the header, First(0), the raw records 1 to 3, then
     * Last(4).
     */
    fun buildItems() {
        if (flowList.isEmpty()) {
            // Returns before displayItems is cleared, so itemsLiveData keeps its last posted list.
            uiState.postValue(UIState.NO_RECORDS)
            return
        }
        uiState.postValue(UIState.NORMAL)

        displayItems.clear()
        displayItems.add(
            StockFlowHeaderItemData(
                locationList.find { it.locationId == locationId }!!,
                locationList
            )
        )
        when (flowList.size) {
            1 -> {
                displayItems.add(StockFlowSingleItemData(flowList.first()))
            }

            2 -> {
                displayItems.add(StockFlowFirstItemData(flowList.first()))
                displayItems.add(StockFlowLastItemData(flowList.last()))
            }

            else -> {
                val tempList = ArrayList(flowList)
                val first = tempList.first()
                val last = tempList.last()
                tempList.remove(first)
                tempList.remove(last)
                displayItems.add(StockFlowFirstItemData(first))
                displayItems.addAll(tempList)
                displayItems.add(StockFlowLastItemData(last))
            }
        }
        // Posts the same displayItems instance on every call, mutated in place.
        itemsLiveData.postValue(displayItems)
    }

    fun setLocation(locationId: String) {
        // Picking the current location again does not trigger a new fetch.
        if (this.locationId == locationId) return
        this.locationId = locationId
        launchBiz(showLoading = true) {
            showMessageRes(R.string.Common_Loading)
            lastStockFlowId = null
            // Makes a loadMore still running for the previous location discard its response.
            fetchGeneration++
            fetchRecord(lastStockFlowId)
            buildItems()
        }
    }

    enum class UIState {
        NO_NET,
        NO_ADDRESS,
        NORMAL,
        NO_RECORDS
    }
}
