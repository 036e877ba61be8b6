/*
 * Pages through a standard-category search, 20 per request, keeping the shared items list and
 * paging state in step. searchCategory either restarts at page 1 and replaces items, or appends
 * the next page. It then sets categoryState with ALL, or with APPEND and a count, and sets
 * loadMoreState to LOADING or NO_MORE.
 */
package com.eltator.product.ui.tidy.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.eltator.baseui.rv.LoadMoreStatus
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import com.eltator.product.api.model.request.ProductCategoryRequest
import com.eltator.product.ui.tidy.model.EmptyItem
import com.eltator.product.ui.tidy.model.ProductChildCategoryItem
import kotlinx.coroutines.launch
import unnamed.CatalogSelector
import com.eltator.framework.http.HttpManager
import unnamed.ProductApi

class ProductTidySearchVM : BaseBizVM() {

    private val apiService by lazy { HttpManager.getRetrofit().create(ProductApi::class.java) }

    /**
     * Next page to request when not refreshing; advanced only after a response with data.
     */
    private var pageIndex: Int = 1

    val categoryState = MutableLiveData<CatalogSelector>()

    val loadMoreState = MutableLiveData<LoadMoreStatus>()

    /**
     * Taken from the page's lastPage flag.
     */
    private var hasMore = true

    val items = ArrayList<Any>()

    fun searchCategory(isRefresh: Boolean) {
        viewModelScope.launch {
            val requestPage = if (isRefresh) 1 else pageIndex
            val apiResponse = apiService.searchStandardCategory(ProductCategoryRequest(requestPage, 20, null))
            val page = apiResponse.data
            page?.let {
                // Example: a refresh requests page 1 and sets pageIndex to 2, so the next
                // load-more asks for page 2.
                pageIndex = requestPage + 1
                hasMore = !it.lastPage
                val list: List<ProductChildCategoryItem> = it.list.map { category ->
                    category.obtainChildCategory(false, false, false).apply {
                        // Search results are shown as leaves: child count forced to zero and no
                        // first, last or selected flags.
                        this.subCategoryCount = 0
                    }
                }
                if (isRefresh) {
                    items.clear()
                    // An empty result on refresh yields a single EmptyItem placeholder instead of
                    // no rows.
                    if (page.total > 0) {
                        items.addAll(list)
                    } else {
                        items.add(EmptyItem(""))
                    }
                    categoryState.value = CatalogSelector(Op.ALL)
                } else {
                    items.addAll(list)
                    // count tells observers how many rows were added at the end.
                    categoryState.value = CatalogSelector(Op.APPEND, count = list.size)
                }
                loadMoreState.value = if (hasMore) LoadMoreStatus.LOADING else LoadMoreStatus.NO_MORE
            }
        }
    }
}
