/*
 * Keeps the customer list for the customer picker. search trims the keyword into the shared
 * request and calls refresh. refresh cancels any running load, rewinds to page 1 and starts
 * loadListData. loadListData fetches a page through OrderDraftApi, clears items only on refresh
 * and appends the rows. It then posts a NotifyRvRefresh with the op, start index and row count so
 * the adapter redraws only the changed span, while loadMoreStatus and totalCount report paging and
 * which state view to show.
 */
package com.eltator.order.ui.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.admin.R
import com.eltator.baseui.rv.LoadMoreStatus
import com.eltator.baseui.util.Op
import com.eltator.baseui.view.SimpleStateLayout
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import com.eltator.order.api.model.draft.DraftQueryCustomRequest
import kotlinx.coroutines.Job
import unnamed.NotifyRvRefresh
import unnamed.OrderDraftApi

/**
 * 选择客户ViewModel
 *
 */
class DraftSelectCustomVM : BaseBizVM() {
    val items = arrayListOf<Any>()
    val listChange = MutableLiveData<NotifyRvRefresh>()

    var loadJob: Job? = null //分页加载job
    var page = 1

    val loadMoreStatus = MutableLiveData(LoadMoreStatus.HIDE)
    val isEmptyState = MutableLiveData(false)
    val totalCount = MutableLiveData<Int>()
    /** The loading message while a page loads (null when done): the dialog message under the name the dialog observes. */
    val loadState get() = dialogMessage
    val request = DraftQueryCustomRequest().apply {
        page = 1
        size = 20
        queryParam = ""
    }

    fun refresh() {
        isEmptyState.value = items.isNotEmpty()
        // Cancelling first stops an older query's response from mixing its rows into the new
        // result list.
        loadJob?.cancel()
        request.page = 1
        // the next page is asked for as page + 1: it starts over with the first
        page = 1
        loadMoreStatus.value = LoadMoreStatus.HIDE
        // Passing true makes the load clear items and post Op.ALL instead of appending.
        loadJob = loadListData(true)
        loadJob?.invokeOnCompletion {
            isEmptyState.value = false
        }
        isEmptyState.value = false
    }

    fun loadListData(isRefresh: Boolean): Job {
        return launchRequest(showLoading = true) {
            showMessageRes(R.string.Common_Loading)

            HttpManager.createApiService<OrderDraftApi>().listCustomers(request).data?.apply {
                if (isRefresh) {
                    items.clear()
                }

                val tempList = list.toMutableList()
                // This is taken after any clear, so a refresh always starts at 0. With 20 rows
                // held and 20 more loaded, APPEND is posted at index 20 for 20 rows.
                val startIndex = items.size
                // When lastPage is false the footer stays in LOADING, so the list can ask for
                // more.
                loadMoreStatus.value = if (lastPage) LoadMoreStatus.NO_MORE else LoadMoreStatus.LOADING

                items.addAll(tempList)
                // the dialog's state view: the no-results page when a search finds no customer
                if (isRefresh) totalCount.value = if (items.isEmpty()) SimpleStateLayout.STATE_EMPTY else SimpleStateLayout.STATE_CONTENT
                listChange.value = NotifyRvRefresh(
                    if (isRefresh) Op.ALL else Op.APPEND,
                    startIndex,
                    tempList.size
                )
            }
        }
    }

    fun search(key: String) {
        // Trimming means a keyword of "  ab " is sent as "ab", and blank input clears the filter.
        request.queryParam = key.trim()
        refresh()
    }

}
