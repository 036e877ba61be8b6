package com.eltator.admin.live.product.viewmodel

import com.eltator.framework.http.HttpManager

import androidx.lifecycle.MutableLiveData
import com.eltator.admin.live.product.model.ProductItem
import com.eltator.admin.live.product.model.request.QueryProductList
import com.eltator.baseui.UiState
import com.eltator.baseui.rv.LoadMoreStatus
import com.eltator.common.base.BaseBizVM
import com.eltator.live.product.api.model.LiveProductModel
import unnamed.AppLogger
import unnamed.CatalogSelector
import unnamed.LiveProductProvider
import unnamed.ProductApi2
import unnamed.ServiceLocator
import unnamed.StartupHelper

class LiveProductSelectListVM : BaseBizVM() {

    val loadMoreStatus: MutableLiveData<LoadMoreStatus> = MutableLiveData()

    val productList = ArrayList<ProductItem>()
    val selectedCount = MutableLiveData<Int>(0)

    var isDialog: Boolean = false

    val eventLiveData = MutableLiveData<CatalogSelector>()

    val uiState = MutableLiveData<UiState>(UiState.LOADING)

    val uiStateView = uiState

    @JvmField val selectedSpuIds = HashSet<String>()

    var isLoading = false

    private var loadSeq = 0


    val queryRequest = QueryProductList()

    /** Whether the list is limited to one medium-sales record (its sales id in the query). */
    var isSalesMode = false

    /** The product query, under the name the list screen fills it by. */
    val queryParams: QueryProductList
        get() = queryRequest

    /** The load-more footer state, under the name the list screen reads it by. */
    val loadMoreState: MutableLiveData<LoadMoreStatus>
        get() = loadMoreStatus

    /** The loaded products, posted after each page. */
    val productListData = MutableLiveData<List<ProductItem>>()

    /** The loaded products, under the name the submit step filters. */
    val spuList: List<ProductItem>
        get() = productList

    /** The current search keyword, "" when none. */
    val searchName: String
        get() = queryRequest.condition.keyword.orEmpty()

    /** Events for the list screen: a keyword to show in the search bar, or a finished pick. */
    sealed class EventResource {
        class Hide(val text: String) : EventResource()
        class Submit(val selectedAll: List<ProductItem>, val selectedSpu: List<String>) : EventResource()
    }

    val eventResources = MutableLiveData<EventResource>()

    fun loadListMore() {
        loadData(false)
    }

    /**
     * Searches for [keyword] from page 1. [showInBar] puts the keyword in the search bar through
     * a Hide event; [refresh] shows the loading state while the first page loads.
     */
    fun search(keyword: String, showInBar: Boolean, refresh: Boolean) {
        queryRequest.condition.keyword = keyword
        if (showInBar) eventResources.value = EventResource.Hide(keyword)
        loadData(refresh)
    }

    /** Selects or clears every loaded product. */
    fun selectAll(select: Boolean) {
        productList.forEach {
            if (select) selectedSpuIds.add(it.spuSeq) else selectedSpuIds.remove(it.spuSeq)
        }
        selectedCount.value = selectedSpuIds.size
        productListData.value = productList.toList()
    }

    fun getSelectedSpuIds(): Set<String> = selectedSpuIds

    fun loadData(needReloadPage: Boolean) {
        AppLogger.tag("LiveProductSelectListVM")
        AppLogger.d("loadData isDialog($isDialog) refresh($needReloadPage)")
        // A refresh restarts at page 1 and clears the busy flag, so a load already in flight never
        // blocks it.
        if (needReloadPage) {
            queryRequest.pageNum = 1
            isLoading = false
            uiState.value = UiState.LOADING
        }

        if (isLoading) {
            return
        }
        isLoading = true
        val seq = ++loadSeq
        val job = safeLaunch(block = {
            if (!isDialog) {
                val liveProductProvider = ServiceLocator.get(LiveProductProvider::class.java)
                val liveProductList = liveProductProvider?.getLiveProductList() ?: emptyList()
                // Outside the dialog, products already in the live list are left out of the query.
                queryRequest.excludeSpuSeqList = liveProductList.map(LiveProductModel::spuId)
            }
            val createApiService = HttpManager.getRetrofit().create(ProductApi2::class.java)
            val response = createApiService.queryProductPage(queryRequest)
            if (seq != loadSeq) return@safeLaunch

            if (needReloadPage) {
                // The list is cleared only after the response arrives, so the old items stay shown
                // until then and remain if the request throws.
                productList.clear()
            }

            val pageData = response.data

            if (pageData == null) {
                // A page without data is treated as the end of the list.
                loadMoreStatus.value = LoadMoreStatus.NO_MORE
                productListData.value = productList.toList()
                uiState.value = if (productList.isEmpty()) UiState.EMPTY else UiState.CONTENT
                selectedCount.value = selectedSpuIds.size
                return@safeLaunch
            }

            val curCount = productList.size
            AppLogger.tag("LiveProductSelectListVM")
            AppLogger.d("loadData curCount = $curCount")

            productList.addAll(pageData.list)
            productListData.value = productList.toList()
            // the next load-more asks for the page after this one
            queryRequest.pageNum++

            if (pageData.lastPage) {
                loadMoreStatus.value = LoadMoreStatus.NO_MORE
            } else {
                loadMoreStatus.value = LoadMoreStatus.LOADING
            }

            uiState.value = if (productList.isEmpty()) UiState.EMPTY else UiState.CONTENT

            selectedCount.value = selectedSpuIds.size

            AppLogger.tag("LiveProductSelectListVM")
            AppLogger.d("loadData item size = ${productList.size}")
        })
        job.invokeOnCompletion {
            if (seq == loadSeq) isLoading = false
        }
        // 请求失败时回退加载状态
        job.invokeOnCompletion {
            // A non-null cause means the job failed or was cancelled. Only a refresh shows the
            // error page, while load-more just stops.
            if (it != null && seq == loadSeq) {
                if (needReloadPage) {
                    uiState.setValue(UiState.ERROR)
                }
                loadMoreStatus.setValue(LoadMoreStatus.NO_MORE)
            }
        }
    }
}
