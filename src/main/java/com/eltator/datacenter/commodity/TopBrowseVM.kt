/*
 * Fetches pages of most-visited URLs for a time range and appends them to browseData, which the
 * table adapter reads directly. A single loading flag allows only one request at a time. Each
 * successful page advances pageIndex, so repeated calls continue from the page after the last one
 * received.
 */
package com.eltator.datacenter.commodity

import androidx.lifecycle.MutableLiveData
import com.eltator.analysis.api.AnalysisApi
import com.eltator.analysis.model.OverviewReqPaged
import com.eltator.analysis.model.TopBrowseData
import com.eltator.baseui.UiState
import com.eltator.baseui.rv.LoadMoreStatus
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import com.eltator.datacenter.timepicker.DateRangeUtils.TimeInfo
import com.eltator.framework.http.HttpManager
import unnamed.NotifyRvRefresh
import unnamed.TimeRangeAdjuster

class TopBrowseVM : BaseBizVM() {

    var timeInfo: TimeInfo? = null

    /**
     * Holds the page to request next. It starts at 1 and advances only when a response carries
     * data.
     */
    private var pageIndex = 1
    internal var loading = false

    val browseData = TopBrowseData()

    val listUpdate = MutableLiveData<NotifyRvRefresh>()
    val loadMoreStatus = MutableLiveData<LoadMoreStatus>()

    val uiState = MutableLiveData(UiState.LOADING)
    val uiStateAlias = uiState

    fun loadData(timeInfo: TimeInfo) {
        if (loading) return
        loading = true
        // Stored so the load-more footer can request further pages with the same range.
        this.timeInfo = timeInfo

        val hadContent = !browseData.origin.isNullOrEmpty()
        val job = launchBiz {
            if (!hadContent) uiState.value = UiState.LOADING

            val request = OverviewReqPaged(
                startTime = timeInfo.origin.startTime,
                endTime = timeInfo.origin.endTime,
                pageNum = pageIndex,
                pageSize = 20
            ).apply {
                // When a comparison range exists, its start is sent as prvStartTime, and
                // prvEndTime is taken from compareCurTime's end if present, otherwise from the
                // comparison end.
                timeInfo.compare?.let {
                    prvStartTime = it.startTime
                    prvEndTime = timeInfo.compareCurTime?.endTime ?: it.endTime
                }
            }
            val apiResp = HttpManager.createApiService<AnalysisApi>()
                .fetchTopBrowseUrlPage(TimeRangeAdjuster.adjustOverviewReq(request))

            apiResp.data?.let { pageData ->
                pageIndex++
                browseData.origin = (browseData.origin ?: emptyList()) + pageData.list
                browseData.compareMode = timeInfo.compare != null
                // Every page, including appended ones, triggers a full refresh.
                listUpdate.value = NotifyRvRefresh(Op.ALL)
                uiState.value = if (browseData.origin.isNullOrEmpty()) UiState.EMPTY else UiState.CONTENT
                loadMoreStatus.value = if (!pageData.lastPage) LoadMoreStatus.LOADING else LoadMoreStatus.NO_MORE
            }
        }
        job.invokeOnCompletion {
            if (it != null) loadMoreStatus.value = LoadMoreStatus.LOADING
        }
        job.invokeOnCompletion {
            loading = false
            // A first load that is still LOADING here received no data: it shows ERROR if it
            // failed, otherwise CONTENT.
            if (!hadContent && uiState.value == UiState.LOADING) uiState.value = if (it != null) UiState.ERROR else UiState.CONTENT
        }
    }
}
