/*
 * Loads the stock locations, picks the first as the default, and then streams a paged stock list
 * into stockAdapter. loadLocations has to be called first, because paging starts only after its
 * location request finishes without error. Each paging source is built from the shared
 * searchParams.request, so changing that request and refreshing the adapter reloads the list with
 * the new criteria.
 */
package com.eltator.product.viewmodel

import com.eltator.product.api.ProductStockPagingSource
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import com.eltator.product.api.model.ProductLocationInfo
import com.eltator.product.api.model.request.StockSearchRequest
import com.eltator.product.ui.dialog.sort.SelectSortData
import com.eltator.product.ui.fillter.FillterCombindData
import kotlinx.coroutines.flow.collectLatest
import unnamed.ProductApi
import unnamed.StockListAdapter
import unnamed.StockSearchHolder

/**
 * 库存列表
 */
class ProductStockListVm : BaseBizVM() {
    // 先触发 HttpManager 初始化，再创建接口
    private val locationApi: ProductApi = HttpManager.let {
        HttpManager.getRetrofit().create(ProductApi::class.java)
    }

    private val spareLiveData = MutableLiveData<Any>()

    val isLoading = MutableLiveData<Boolean>()

    val stockAdapter = StockListAdapter(this)

    val searchParams = StockSearchHolder()

    val selectedLocation = MutableLiveData<ProductLocationInfo>()

    val sortData = MutableLiveData<SelectSortData>(SelectSortData.Quantity_ASC)

    var locations: List<ProductLocationInfo>? = null
    var filterData: FillterCombindData? = null

    fun loadLocations() {
        launch {
            locations =
                locationApi.getProductLocationList().data?.locationList
            //默认选中第一个地点
            searchParams.request.locationId = locations?.getOrNull(0)?.locationId
            selectedLocation.value = locations?.getOrNull(0)
        }.invokeOnCompletion {
            // it is null only when the coroutine finished normally; after an exception or
            // cancellation the stock list is never started.
            if (it == null) {
                launch {
                    observeStockPaging()
                }
            }
        }
    }

    fun applySearchType(type: StockSearchRequest.SearchType) {
        searchParams.request.condition.searchType = type.key
        isLoading.value = true
        // refresh makes the pager call its factory again, so the new paging source reads the
        // updated searchType.
        stockAdapter.refresh()
    }

    private suspend fun observeStockPaging() {
        // With pageSize 20 and prefetchDistance 1, the next page is requested once the list is
        // within one item of its loaded end.
        val pager = Pager(
            PagingConfig(
                pageSize = 20,
                prefetchDistance = 1,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                ProductStockPagingSource(searchParams.request)
            }
        )
        var data = pager.flow.cachedIn(viewModelScope)

        // This suspends for as long as the collecting coroutine lives, and a newer PagingData
        // cancels the hand-over of the previous one.
        data.collectLatest {
            stockAdapter.submitData(it)
        }
    }
}
