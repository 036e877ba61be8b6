/*
 * Loads visitor-source UV rankings for the chosen date range into one shared VisitorSourceData and
 * publishes table refreshes, page state and footer state through LiveData. The fragment sets
 * sourceType and then calls loadData, and the load-more footer calls it again for later pages.
 * isLoading, which is cleared when the coroutine finishes, stops a second request from starting
 * while one is running. requestSeq counts successful responses and sets the next page number. The
 * country branch adds each new page to the list and looks up names for its country codes, while
 * the channel branch replaces the whole list from a single page.
 */
package com.eltator.datacenter.commodity

import androidx.lifecycle.MutableLiveData
import com.eltator.analysis.api.AnalysisApi
import com.eltator.analysis.model.OverviewReqPaged
import com.eltator.analysis.model.SourceReferrerReqDTO
import com.eltator.analysis.model.VisitorSourceData
import com.eltator.baseui.UiState
import com.eltator.baseui.rv.LoadMoreStatus
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import com.eltator.common.util.CountryFormat
import com.eltator.datacenter.timepicker.DateRangeUtils
import com.eltator.framework.http.HttpManager
import java.net.URLDecoder
import unnamed.Logger
import unnamed.NotifyRvRefresh
import unnamed.TimeRangeAdjuster

class VisitorSourceVM : BaseBizVM() {
    var isLoading = false
    /**
     * Only the country branch sets this flag, from the response's lastPage field.
     */
    var hasMorePages = false
    /**
     * The counter is increased only after a fetch returns, so a failed request leaves it unchanged
     * and the same page is asked for again.
     */
    var requestSeq = 0
    val sourceData: VisitorSourceData = VisitorSourceData()
    var sourceType = 1

    val tableLiveData = MutableLiveData<NotifyRvRefresh>()
    val loadMoreStatus = MutableLiveData<LoadMoreStatus>()
    private val uiStateLiveData = MutableLiveData<UiState>(UiState.LOADING)
    val uiStateFlow = uiStateLiveData

    /**
     * Every access calls HttpManager.createApiService.
     */
    private val analysisApi: AnalysisApi
        get() = HttpManager.createApiService<AnalysisApi>()

    /**
     * 访客来源页面加载数据
     */
    fun loadData() {
        if (isLoading) {
            return
        }
        // The channel list is not paged. Once requestSeq is above 0, further calls return without
        // a request.
        if (sourceType == 2 && requestSeq > 0) {
            //渠道接口不需要分页
            return
        }

        isLoading = true
        // This is checked before the request. When rows are already shown, the LOADING state is
        // skipped and a failure does not replace those rows with ERROR.
        val hasData = if (sourceType == 2) {
            !sourceData.channelOrigin.isNullOrEmpty()
        } else {
            !sourceData.countryOrigin.isNullOrEmpty()
        }
        val job = launchBiz {
            if (!hasData) {
                uiStateLiveData.value = UiState.LOADING
            }

            val result = DateRangeUtils.getAnalysisTimeInfo()
            val startTime = result.origin.startTime
            val endTime = result.origin.endTime
            val compareMode = result.compare
            val compareCurTime = result.compareCurTime

            if (sourceType == 2) {
                //渠道UV排名
                val sourceReferrerReqDTO = SourceReferrerReqDTO(
                    startTime = startTime,
                    endTime = endTime,
                    level = 2,
                    pageNum = requestSeq + 1,
                    pageSize = 200)
                // With a compare range, the compare end time is compareCurTime's end when that
                // exists, and otherwise the compare range's own end.
                compareMode?.let {
                    val prvStartTime = it.startTime
                    val prvEndTime = it.endTime
                    val prvCurEndTime = compareCurTime?.endTime
                    sourceReferrerReqDTO.prvEndTime = prvCurEndTime ?: prvEndTime
                    sourceReferrerReqDTO.prvStartTime = prvStartTime
                }

                // This is always page 1 with up to 200 rows, because the guard above blocks every
                // call once requestSeq is above 0.
                val resp = analysisApi.fetchSourceReferrerUvPage(TimeRangeAdjuster.adjustSourceReferrerReq(sourceReferrerReqDTO))
                requestSeq++
                val data = resp.data

                // The list is replaced, not added to; a null response body gives an empty list.
                sourceData.channelOrigin = data?.list ?: emptyList()

                sourceData.compareMode = compareMode != null
                tableLiveData.value = NotifyRvRefresh(Op.ALL)
                uiStateLiveData.value = if (!sourceData.channelOrigin.isNullOrEmpty())  UiState.CONTENT else UiState.EMPTY
                // This branch never sets hasMorePages, so on a new view model it is false and the
                // footer shows NO_MORE.
                loadMoreStatus.value = if (hasMorePages) {
                    LoadMoreStatus.LOADING
                } else {
                    LoadMoreStatus.NO_MORE
                } as LoadMoreStatus?
            } else {
                //国家地域UV排名
                val overviewReqPaged = OverviewReqPaged(
                    startTime = startTime,
                    endTime = endTime,
                    pageNum = requestSeq + 1,
                    pageSize = 20
                )

                compareMode?.let {
                    val prvStartTime = it.startTime
                    val prvEndTime = it.endTime
                    val prvCurEndTime = compareCurTime?.endTime


                    overviewReqPaged.prvStartTime = prvStartTime
                    overviewReqPaged.prvEndTime = prvCurEndTime ?: prvEndTime
                }


                val resp = analysisApi.fetchCountryRatePage(TimeRangeAdjuster.adjustOverviewReq(overviewReqPaged))
                requestSeq++
                val data = resp.data

                val originData = sourceData.countryOrigin ?: emptyList()
                // Pages are added one after another: if page 1 has 20 rows and page 2 has 20 rows,
                // the list holds 40.
                sourceData.countryOrigin = originData + (data?.list ?: emptyList())

                sourceData.compareMode = compareMode != null

                //获取本页国家编码对应的中文名称，最后刷新界面
                val countryCodeList = data?.list?.filter { it.countryCode != null }?.map { it.countryCode!! }
                if (!countryCodeList.isNullOrEmpty()) {
                    // When this returns null, the name lookup is skipped.
                    val newJoinCountryCode = CountryFormat.joinMissingCountryCodes(ArrayList(countryCodeList))
                    newJoinCountryCode?.let {
                        // A failed name lookup is logged and swallowed, so the rows are still
                        // published below.
                        try {
                            val countryName = analysisApi.fetchCountryNames(URLDecoder.decode(it, Charsets.UTF_8.name()))
                            val nameList = countryName.data
                            nameList?.run {
                                CountryFormat.countryNames.addAll(ArrayList(this))
                            }
                        } catch (e: Throwable) {
                            Logger.tag("VisitorSourceVM")
                            Logger.error("getCountryNameByCode error is ${e.message}")
                        }

                    }
                }

                // A null response body is treated as the last page.
                hasMorePages = data != null && !data.lastPage
                tableLiveData.value = NotifyRvRefresh(Op.ALL)
                uiStateLiveData.value = if (!sourceData.countryOrigin.isNullOrEmpty())  UiState.CONTENT else UiState.EMPTY
                // LOADING shows the footer, whose callback calls loadData again for the next page.
                loadMoreStatus.value = if (hasMorePages) {
                    LoadMoreStatus.LOADING
                } else {
                    LoadMoreStatus.NO_MORE
                } as LoadMoreStatus?
            }

        }
        // Completion handlers run after success, failure or cancellation, so the guard is always
        // released.
        job.invokeOnCompletion {
            isLoading = false
        }
        job.invokeOnCompletion {
            // A non-null cause also covers cancellation. postValue is used because a completion
            // handler is not certain to run on the main thread.
            if (it != null && !hasData) {
                uiStateLiveData.postValue(UiState.ERROR)
            }
        }
    }


}
