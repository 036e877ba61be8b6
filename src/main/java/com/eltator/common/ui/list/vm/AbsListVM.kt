/*
 * Drives a paged list for a view model. refresh resets to page one and loadMore asks for the next
 * page, and both go through loadData, which calls the subclass's fetchPage and convertItems, fills
 * the shared items list, then sets page, footer and operation state via checkStateAfterLoad. The
 * isLoading flag stops a load-more from overlapping another load, while refresh cancels running
 * jobs and always proceeds.
 */
package com.eltator.common.ui.list.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.eltator.baseui.rv.LoadMoreStatus
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import com.eltator.common.ui.list.PageState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.CatalogSelector

/**
 * Desc: 通用分页逻辑:
 * 1. 如果外部需要做上传请求;只需要在该实现中;
 * 请手动刷新操作状态
 * 2. 如果外部做筛选/排序操作;请手动刷新操作状态
 */
abstract class AbsListVM<DATA, ITEM> : BaseBizVM() {
    protected val loadMoreStatus = MutableLiveData<LoadMoreStatus>()
    /**
     * Holds converted rows across pages; it is cleared only when page one loads or on a forced
     * refresh.
     */
    protected val items = ArrayList<ITEM>()
    protected val pageState = MutableLiveData<PageState>()
    protected val hasMoreLiveData = MutableLiveData<Boolean>()

    private val opState = MutableLiveData<CatalogSelector>()
    val publicOpState: MutableLiveData<CatalogSelector> = opState

    /**
     * A page-one load ignores and resets this flag, while any other page is refused while it is
     * set; the refresh and loadMore completion handlers clear it.
     */
    @Volatile
    private var isLoading: Boolean = false
    protected var pageIndex: Int = 1

    private var refreshJob: Job? = null
    private var loadMoreJob: Job? = null

    data class DataInfo<T>(
        val hasMore: Boolean,
        val dataList: List<T>?
    )

    /**
     * A null result leaves hasMore false; on page one the list is still cleared.
     */
    protected abstract suspend fun fetchPage(keyword: String?,page: Int): DataInfo<DATA>?

    protected abstract suspend fun convertItems(data: List<DATA>): List<ITEM>

    // 加载更多任务启动并注册完成监听后调用的钩子
    protected open fun onLoadMoreStarted(scope: Job) {
        // 默认为空实现，让子类可以重写
    }


    /**
     * Empty items with a null or blank keyword give EMPTY, a non-blank keyword gives
     * NO_SEARCH_RESULT, and the operation state is reset to Op.ALL in every case.
     */
    protected open suspend fun checkStateAfterLoad(keyword: String?,hasMore: Boolean) {
        val resultList = items
        val more = loadMoreStatus
        if (resultList.isNotEmpty()) {
            pageState.value = PageState.CONTENT
            if (hasMore) {
                more.value = LoadMoreStatus.LOADING
            } else {
                more.value = LoadMoreStatus.NO_MORE
            }

        } else {
            more.value = LoadMoreStatus.HIDE
            if (keyword?.trim().isNullOrEmpty().not()) {
                pageState.value = PageState.NO_SEARCH_RESULT
            } else {
                pageState.value = PageState.EMPTY
            }
        }
        opState.value = CatalogSelector(Op.ALL)
    }

    // 数据加载
    protected suspend fun loadData(pageIndex: Int): Boolean {
        // 首页加载时强制重置加载标记
        if (pageIndex == AbsListVM.PAGE_INIT) {
            isLoading = false
        }else if (isLoading) {
            return false
        }
        isLoading = true
        // The keyword is always null on this path, so an empty list reports EMPTY rather than
        // NO_SEARCH_RESULT.
        val keyword: String? = null
        val resultData = fetchPage(keyword,pageIndex)
        if (pageIndex == AbsListVM.PAGE_INIT) {
            // Old rows are dropped only after the fetch returns, so a non-forced refresh keeps
            // them during the request.
            items.clear()
        }
        var hasMore = false
        if (resultData != null) {
            resultData.dataList?.let {
                val data = convertItems(it)
                items.addAll(data)
            }
            // A server flag of true with an empty page still gives false, so the footer shows
            // NO_MORE.
            hasMore = (resultData.dataList?.isNotEmpty() == true) && resultData.hasMore
        }
        checkStateAfterLoad(keyword,hasMore)
        // True tells loadMore that this call ran the load and may advance pageIndex.
        return true
    }


    /**
     * 刷新列表：
     * 1. 如果手动调用，需要show loading则forceRefresh = true,否则false
     * 2. 对于需要筛选，排序，重置操作状态也需要根据操作状态的bean 判定重置操作状态
     * 3. 另外：刷新需要保证和加载更多互斥
     * 4. 刷新后，应当重置pageIndex
     */
    fun refresh(forceRefresh: Boolean = false, showLoading:Boolean = false) {
        // 1. 取消所有可能正在运行的任务（无论是刷新还是加载更多）
        refreshJob?.cancel()
        // Cancelling the load-more job stops it from appending a later page after the list is
        // reset.
        loadMoreJob?.cancel()
        // 2. 重置状态
        pageIndex = AbsListVM.PAGE_INIT
        val scope = safeLaunch(Dispatchers.Main, false, "") {
            // 3. 把所有具体的 UI 逻辑包装起来
            if (forceRefresh) {
                // 用户操作重置
                loadMoreStatus.value = LoadMoreStatus.HIDE
                items.clear()
                opState.value = CatalogSelector(Op.ALL)
                pageState.value = PageState.LOADING
            } else {
                if (showLoading || items.isNotEmpty()) {
                    // 下拉刷新：列表有数据时不显示 pageState.value = PageState.LOADING
                } else {
                    loadMoreStatus.value = LoadMoreStatus.HIDE
                    pageState.value = PageState.LOADING
                }
            }
            loadData(pageIndex)
        }
        // 4. 监听刷新任务完成
        scope.invokeOnCompletion {
            // Cleared on any outcome, including cancellation by a later refresh.
            isLoading = false
        }
        scope.invokeOnCompletion {
            // 5. 移动到主线程来更新UI相关的状态
            if (it != null) viewModelScope.launch(Dispatchers.Main.immediate) {
                loadMoreStatus.value = LoadMoreStatus.HIDE
                pageState.value = PageState.LOADING
            }
        }
        refreshJob = scope
    }

    /** 加载更多
     * 1. 加载更多若已在加载，则不应该执行其他加载更多
     */
    fun loadMore() {
        // 1. 先定义好参数，防止协程内部与外部不一致
        val nextPageIndex = pageIndex + 1
        // Set when loadData refused because another load was running, so the completion handler
        // leaves that load's flag alone. For example, with pageIndex 2, page 3 is requested and
        // pageIndex becomes 3 only if loadData accepts it.
        var rejected = false

        // 2. 启动协程并存入job变量
        val scope = safeLaunch(Dispatchers.Main) {
            // 正常加载下一页
            if (loadData(nextPageIndex)) {
                // 只有在成功后才让外部的 pageIndex 再 ++
                pageIndex++
            } else {
                rejected = true
            }
        }
        // 4. 监听加载更多任务完成
        scope.invokeOnCompletion {
            if (!rejected) isLoading = false
        }
        scope.invokeOnCompletion {
            // 5. 在它完成后，去主线程更新UI状态
            if (it != null) viewModelScope.launch(Dispatchers.Main.immediate) {
                // On cancellation or failure the footer is hidden and the operation state is reset
                // to Op.ALL.
                loadMoreStatus.value = LoadMoreStatus.HIDE
                opState.value = CatalogSelector(Op.ALL)
            }
        }
        // Called only after both completion handlers are registered.
        onLoadMoreStarted(scope)
        loadMoreJob = scope
    }


    companion object {
        /**
         * Page numbers start at 1, and loadMore asks for pageIndex plus one.
         */
        private const val PAGE_INIT = 1
    }
}
