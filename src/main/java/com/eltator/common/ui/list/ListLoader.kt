/*
 * Pages a list from a subclass-supplied source into dataList and reports progress through
 * LiveData. refresh restarts at page 1 and loadMore asks for the next page, both through the
 * subclass's launchLoad. Each load runs loadData, which fetches and converts a page, then lets
 * checkStateAfterLoad set the page state, footer status and filter. The loading flag keeps most
 * loads from overlapping, though page 1 always overrides it. Completion handlers release the flag
 * and turn failures other than cancellation into NET_ERROR or ERROR.
 */
package com.eltator.common.ui.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.eltator.baseui.rv.LoadMoreStatus
import com.eltator.baseui.util.Op
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import unnamed.CatalogSelector

abstract class ListLoader<DATA, ITEM> {

    var searchKeyword: String? = null

    /**
     * Set by loadData while a page is in flight; while true, loads of pages after 1 return false
     * without fetching.
     */
    @Volatile
    var loading: Boolean = false

    private var refreshJob: Job? = null

    private var loadMoreJob: Job? = null

    val loadMoreStatus = MutableLiveData<LoadMoreStatus>()

    val dataList = mutableListOf<ITEM>()

    private val _pageState = MutableLiveData<PageState>()

    val pageState: LiveData<PageState>
        get() = _pageState

    private val _hasMore = MutableLiveData<Boolean>()

    val hasMore: LiveData<Boolean>
        get() = _hasMore

    private val _filter = MutableLiveData<CatalogSelector>()

    val filter: LiveData<CatalogSelector> = _filter

    /** [filter] as the MutableLiveData, for subclasses and screens that post their own list changes. */
    val mutableFilter: MutableLiveData<CatalogSelector>
        get() = _filter

    /**
     * Last page loaded. refresh resets it to 1, and loadMore advances it only when loadData
     * returns true.
     */
    private var pageIndex = 1

    abstract fun launchLoad(
        context: CoroutineContext,
        isSilent: Boolean,
        errorMsg: String,
        block: suspend CoroutineScope.() -> Unit
    ): Job

    abstract suspend fun fetchPage(searchKeyword: String?, pageIndex: Int): DataInfo<DATA>?

    abstract suspend fun convertData(searchKeyword: String?, list: List<DATA>): List<ITEM>?

    open suspend fun checkStateAfterLoad(searchKeyword: String?, hasMore: Boolean) {
        // A filled list shows CONTENT with a LOADING or NO_MORE footer. An empty list hides the
        // footer and shows EMPTY for a blank keyword, so "  " trims to EMPTY, or NO_SEARCH_RESULT
        // otherwise.
        if (dataList.isNotEmpty()) {
            _pageState.value = PageState.CONTENT
            if (hasMore) {
                loadMoreStatus.value = LoadMoreStatus.LOADING
            } else {
                loadMoreStatus.value = LoadMoreStatus.NO_MORE
            }
        } else {
            loadMoreStatus.value = LoadMoreStatus.HIDE
            if (searchKeyword?.trim().isNullOrEmpty()) {
                _pageState.value = PageState.EMPTY
            } else {
                _pageState.value = PageState.NO_SEARCH_RESULT
            }
        }
        _filter.value = CatalogSelector(Op.ALL)
    }

    /**
     * @return true if load data successfully
     */
    private suspend fun loadData(page: Int): Boolean {
        // Clearing the flag here lets a refresh go ahead even while a load-more holds it.
        if (page == 1) {
            loading = false
        }

        if (loading) {
            return false
        }

        loading = true
        val keyword = searchKeyword
        val dataInfo = fetchPage(keyword, page)
        // Old rows are only dropped after the fetch returns, unless refresh already cleared them.
        if (page == 1) {
            dataList.clear()
        }
        var moreData = false
        if (dataInfo != null) {
            // convert only when the page carries a list
            dataInfo.dataList?.let { convertData(keyword, it) }?.let { dataList.addAll(it) }
            // Paging continues only if the flag is set and the page had items, so hasMore with an
            // empty page stops paging.
            if (dataInfo.hasMore == true && (dataInfo.dataList?.isNotEmpty() == true)) {
                moreData = true
            }
        }
        checkStateAfterLoad(keyword, moreData)
        return true
    }

    fun refresh(typeFlag: Int) {
        // Bit 0 set makes showLoading false, and bit 2 set skips the reset; for example, typeFlag
        // 5 gives neither.
        val showLoading = typeFlag and 1 == 0
        val forceRefresh = typeFlag and 4 == 0
        refreshJob?.cancel(null)
        loadMoreJob?.cancel(null)
        pageIndex = 1
        refreshJob = launchLoad(Dispatchers.Main, showLoading, "") {
            if (forceRefresh) {
                loadMoreStatus.value = LoadMoreStatus.HIDE
                dataList.clear()
                _filter.value = CatalogSelector(Op.ALL)
                _pageState.value = PageState.LOADING
            } else if (!showLoading && dataList.isEmpty()) {
                loadMoreStatus.value = LoadMoreStatus.HIDE
                _pageState.value = PageState.LOADING
            }
            loadData(pageIndex)
        }.apply {
            // Cancellation by a newer refresh is not reported as an error.
            invokeOnCompletion { cause ->
                if (cause != null && cause !is CancellationException) {
                    _pageState.value = PageState.NET_ERROR
                }
            }
            invokeOnCompletion {
                loading = false
            }
        }
    }

    fun loadMore() {
        // The target page is fixed when the job is created.
        val pageIndexToLoad = pageIndex + 1
        var acquired = false
        loadMoreJob =
            launchLoad(Dispatchers.Main, false, "") {
                // Records whether this job found the flag free, so a rejected load-more never
                // releases a flag held by another load.
                acquired = !loading
                if (loadData(pageIndexToLoad)) {
                    pageIndex++
                }
            }.apply {
                invokeOnCompletion { cause ->
                    if (cause != null && cause !is CancellationException) {
                        loadMoreStatus.value = LoadMoreStatus.ERROR
                    }
                }
                invokeOnCompletion {
                    if (acquired) {
                        loading = false
                    }
                }
                // Called after both handlers are attached.
                onLoadMoreJobStarted(this)
            }
    }

    open fun onLoadMoreJobStarted(job: Job) {
        // do nothing
    }

    /**
     * A null hasMore counts as no more pages, and a null list adds nothing.
     */
    data class DataInfo<T>(val hasMore: Boolean?, val dataList: List<T>?)
}
