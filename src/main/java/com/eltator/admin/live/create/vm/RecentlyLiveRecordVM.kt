/*
 * Loads the recently-live record list page by page and publishes the results through LiveData for
 * the screen. loadData cancels any request still running, then asks for page 1 on refresh or the
 * page after the current one otherwise, with four status codes and ten rows per page. Results
 * update items, then listUpdate, loadMoreStatus and uiState, in that order. finishLoading settles
 * the state when the response has no data or the request fails. onCreate starts the first refresh.
 */
package com.eltator.admin.live.create.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.eltator.admin.live.api.http.model.ListLiveRecordReq
import com.eltator.baseui.UiState
import com.eltator.baseui.rv.LoadMoreStatus
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import kotlinx.coroutines.Job
import unnamed.LiveCreateApi
import unnamed.NotifyRvRefresh

class RecentlyLiveRecordVM : BaseBizVM() {
    /**
     * 请求job
     */
    private var loadJob: Job? = null

    /**
     * 页面
     */
    private var page: Int = 1

    /**
     * 数据对象
     */
    val items: MutableList<Any> = mutableListOf()

    /**
     * 组件：更多状态
     */
    val loadMoreStatus: MutableLiveData<LoadMoreStatus> = MutableLiveData()

    /**
     * 刷新对象& 下次刷新，都走这个方法来刷新rv
     */
    val listUpdate: MutableLiveData<NotifyRvRefresh> = MutableLiveData()

    /**
     * 组件：默认状态
     */
    val uiState: MutableLiveData<UiState> = MutableLiveData<UiState>(UiState.LOADING)
    val uiStateAlias: MutableLiveData<UiState> = uiState

    /**
     * 是否还有下一页
     */
    var hasNextPage: Boolean = true

    fun loadData(
        isRefresh: Boolean,
    ) {
        // A stale response could otherwise append rows to the new list; the cancelled job's
        // completion handler sees a CancellationException and skips finishLoading.
        loadJob?.cancel()
        if (isRefresh) {
            uiState.value = UiState.LOADING
        }
        val job = safeLaunch() {
            val api = HttpManager.getRetrofit().create(LiveCreateApi::class.java)
            // For example, with page at 3 a load-more asks for page 4; page only advances after a
            // non-empty result, so an empty or failed load-more asks for the same page again next
            // time.
            val targetPage: Int = if (isRefresh) {
                1
            } else {
                page + 1
            }
            val resp = api.listLiveRecord(
                ListLiveRecordReq(
                    pageNum = targetPage,
                    pageSize = 10,
                    status = arrayListOf(0, 1, 2, 4)
                )
            )
            val data = resp.data
            if (data == null) {
                finishLoading(isRefresh)
                return@safeLaunch
            }
            val dataList = data.list ?: emptyList()
            // A missing pageInfo or lastPage counts as not last, so load-more stays enabled.
            hasNextPage = !(data.pageInfo?.lastPage ?: false)
            if (isRefresh) {
                page = 1
                items.clear()
                items.addAll(dataList)
                // ALL redraws the whole list, while APPEND passes the new row count so only those
                // rows are inserted.
                listUpdate.value = NotifyRvRefresh(Op.ALL)
            } else if (dataList.isNotEmpty()) {
                page++
                items.addAll(dataList)
                listUpdate.value = NotifyRvRefresh(Op.APPEND, count = dataList.size)
            }
            loadMoreStatus.value =
                if (hasNextPage) LoadMoreStatus.LOADING else LoadMoreStatus.NO_MORE
            uiState.value = if (items.isEmpty()) {
                UiState.EMPTY
            } else {
                UiState.CONTENT
            }
        }
        loadJob = job
        job.invokeOnCompletion { error ->
            // A failed load (not a cancel by a newer one) ends the loading state.
            if (loadJob === job) loadJob = null
            if (error != null && error !is kotlinx.coroutines.CancellationException) finishLoading(isRefresh)
        }
    }

    /**
     * 请求结束
     */
    private fun finishLoading(isRefresh: Boolean) {
        // Leaves load-more enabled so the user can retry.
        loadMoreStatus.value = LoadMoreStatus.LOADING
        uiState.value =
            if (isRefresh && items.isEmpty()) UiState.ERROR else UiState.CONTENT
    }

    override fun onCreate(owner: LifecycleOwner) {
        // 初始进入页面，触发第1页请求
        loadData(true)
    }
}
