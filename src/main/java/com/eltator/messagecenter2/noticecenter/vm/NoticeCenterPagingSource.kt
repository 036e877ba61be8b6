/*
 * Loads notice pages for the sub view model's noticeType, ten per page, and wraps each API reply
 * as a BasePagedResponse for the base paging source. Only page 1 changes the view model's uiState:
 * it becomes LOADING before the request and then ERROR, EMPTY or CONTENT from the result. Later
 * pages leave the screen-wide state alone.
 */
package com.eltator.messagecenter2.noticecenter.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.baseui.UiState
import com.eltator.baseui.pagingfragment.model.BasePagedResponse
import com.eltator.baseui.pagingfragment.paging.BaseListPagingSource
import com.eltator.framework.http.HttpManager
import com.eltator.messagecenter2.noticecenter.model.NoticeBaseItem
import kotlin.coroutines.cancellation.CancellationException
import unnamed.AppLogger
import unnamed.ApiPagedDataAdapter
import unnamed.NoticeApi

class NoticeCenterPagingSource(
    private val viewModel: NoticeCenterSubViewModel,
    refreshing: MutableLiveData<Boolean>,
    loadingMore: MutableLiveData<Boolean>,
    loading: MutableLiveData<Boolean>
) : BaseListPagingSource<NoticeBaseItem>(refreshing, loadingMore, loading) {

    override suspend fun fetchPage(page: Int): BasePagedResponse<NoticeBaseItem> {
        val isFirstPage = page == 1
        if (isFirstPage) {
            // postValue is used because it may be called from a background thread, unlike
            // setValue.
            viewModel.uiState.postValue(UiState.LOADING)
        }
        return try {
            val api = HttpManager.getRetrofit().create(NoticeApi::class.java)
            val rsp = api.getNotices(
                viewModel.noticeType,
                page,
                10
            )
            val response = BasePagedResponse<NoticeBaseItem>(
                rsp.code,
                rsp.msg,
                ApiPagedDataAdapter(rsp),
                rsp.traceId
            )
            if (isFirstPage) {
                val state = when {
                    !response.isSuccess -> UiState.ERROR
                    // A successful first page whose data or list is null or empty counts as EMPTY,
                    // e.g. a success code with zero notices.
                    response.data?.dataList.isNullOrEmpty() -> UiState.EMPTY
                    else -> UiState.CONTENT
                }
                viewModel.uiState.postValue(state)
            }
            response
        } catch (t: Throwable) {
            // Cancellation is rethrown so the paging coroutine stops instead of turning into a
            // FAIL page.
            if (t is CancellationException) throw t
            AppLogger.info("request fail error is ${t.message}")

            // A first page that fails with an exception shows ERROR, the same as a non-success
            // response.
            if (isFirstPage) {
                viewModel.uiState.postValue(UiState.ERROR)
            }
            // Other exceptions become a FAIL response instead of being rethrown.
            BasePagedResponse("FAIL", t.message)
        }
    }
}
