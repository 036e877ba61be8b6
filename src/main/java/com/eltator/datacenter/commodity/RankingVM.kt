/*
 * Loads a paged hot-sale ranking for one ranking metric and one period, and turns each returned
 * product into a display item whose text is that metric's value. loadData restarts from the first
 * page and loadMore fetches the next one. Both share the loading flag, so only one request runs at
 * a time. Results go into items, while listUpdate, uiState and loadMoreStatus tell the list, the
 * page and the footer what changed. The full-screen loading and error states are used only when
 * items was empty when the request started.
 */
package com.eltator.datacenter.commodity

import androidx.lifecycle.MutableLiveData
import com.eltator.analysis.api.AnalysisApi
import com.eltator.baseui.UiState
import com.eltator.baseui.rv.LoadMoreStatus
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import com.eltator.datacenter.api.model.CompareSetting
import com.eltator.datacenter.api.model.HotProductPageType
import com.eltator.datacenter.api.model.PeriodType
import com.eltator.datacenter.api.model.RankReq
import com.eltator.datacenter.api.model.RankingType
import com.eltator.datacenter.timepicker.DateRangeUtils
import com.eltator.framework.http.HttpManager
import unnamed.NotifyRvRefresh
import unnamed.RankingItem
import unnamed.TimeRangeAdjuster
import unnamed.toPrice
import unnamed.toStr

/**
 * 热销排行榜 ViewModel
 *
 * 管理热销排行榜的数据请求、时间筛选、分页与 UI 状态。
 */
class RankingVM : BaseBizVM() {

    /** 列表更新事件 */
    val listUpdate = MutableLiveData<NotifyRvRefresh>()

    /** 加载更多状态 */
    val loadMoreStatus = MutableLiveData<LoadMoreStatus>()

    /** 页面状态 */
    val uiState = MutableLiveData(UiState.LOADING)

    /** 对外暴露的页面状态 */
    val uiStateAlias = uiState

    // ──────────────────── 请求状态 ────────────────────

    var pageIndex = 0
    /**
     * Sent as the page size of every request.
     */
    var pageSize = 20
    /**
     * True only when the last response held a page whose lastPage is false; a missing page counts
     * as no more data.
     */
    var hasMore = false
    /**
     * Set when a request starts and cleared by the completion handler, whether the request
     * succeeds or fails.
     */
    var loading = false

    // ──────────────────── 筛选条件 ────────────────────

    var periodType: PeriodType? = null
    /**
     * Chooses the requested column, the sort key and which response field fills each item's text.
     */
    var rankingType: RankingType = RankingType.TYPE_PRODUCT_PAY_CNT

    /** 列表数据 */
    val items = mutableListOf<RankingItem>()

    /**
     * 加载热销排行榜数据
     */
    fun loadData() {
        // A call made while a request is running is dropped, so pageIndex is not reset underneath
        // that request.
        if (loading) return
        // A new period or type starts again from page 1.
        pageIndex = 0
        loadMore()
    }

    /** The footer's next page. */
    fun loadMore() {
        if (loading) return
        loading = true

        // Captured before the request so the completion handler knows whether page-level states
        // apply.
        val hadContent = items.isNotEmpty()
        val job = launchBiz {
            if (!hadContent) uiState.value = UiState.LOADING

            // A preset period is resolved against the current time with no comparison range; a
            // null or CUSTOM period falls back to the shared analysis range.
            val timeInfo = if (periodType != null && periodType != PeriodType.CUSTOM) {
                DateRangeUtils.buildTimeInfo(
                    periodType!!, period = null, setting = CompareSetting.NONE, referenceTime = System.currentTimeMillis()
                )
            } else {
                DateRangeUtils.getAnalysisTimeInfo()
            }

            // The page after pageIndex is requested, so the first request asks for page 1. Sorting
            // is descending on the same key that is displayed.
            val resp = HttpManager.createApiService<AnalysisApi>().fetchTopSpuRanking(
                TimeRangeAdjuster.adjustRankReq(
                    RankReq(
                        startTime = timeInfo.origin.startTime,
                        endTime = timeInfo.origin.endTime,
                        pageNum = pageIndex + 1,
                        pageSize = pageSize,
                        hotProductPageEnumValue = HotProductPageType.DETAIL_SPU_PRODUCT_PAGE.value,
                        columnList = listOf(rankingType.key),
                        sort = "${rankingType.key} desc"
                    )
                )
            )

            // After the first page pageIndex is 1, and the branch below uses that to tell a fresh
            // load from an append.
            pageIndex++
            val pageData = resp.data?.firstOrNull()
            val dataList = pageData?.data ?: emptyList()

            val newItems = dataList.map { rank ->
                val valueStr = when (rankingType) {
                    RankingType.TYPE_PRODUCT_PAY_CNT -> rank.productPayCnt.toString()
                    RankingType.TYPE_PRODUCT_PV -> rank.productPv.toString()
                    RankingType.TYPE_ADD_TO_CART_COUNT -> rank.productAddToCartPv.toString()
                    RankingType.TYPE_ORDER_CNT -> rank.productPayOrderCnt.toString()
                    // The amount is formatted as a price, and the conversion ratio is scaled to a
                    // percent, so 0.1234 becomes 12.34 before toStr and the % sign are applied.
                    RankingType.TYPE_PAY_AMT -> rank.productPayAmt.toString().toPrice()
                    RankingType.PRODUCT_CONVERSION_RATE -> "${(rank.productConversionRatio * 100).toStr()}%"
                }
                RankingItem(name = rank.productName, imageUrl = rank.productImage, desc = valueStr)
            }

            hasMore = pageData?.lastPage == false

            // Items are replaced only on the first page, so the old list stays visible while a
            // reload is in flight.
            if (pageIndex == 1) {
                items.clear()
                items.addAll(newItems)
                listUpdate.value = NotifyRvRefresh(Op.ALL)
            } else {
                items.addAll(newItems)
                listUpdate.value = NotifyRvRefresh(Op.APPEND, count = newItems.size)
            }

            uiState.value = if (items.isEmpty()) UiState.EMPTY else UiState.CONTENT
            loadMoreStatus.value = if (hasMore) LoadMoreStatus.LOADING else LoadMoreStatus.NO_MORE
        }
        job.invokeOnCompletion {
            // On failure or cancellation the footer goes back to LOADING rather than NO_MORE.
            if (it != null) loadMoreStatus.value = LoadMoreStatus.LOADING
        }
        job.invokeOnCompletion {
            loading = false
            // Only a failed first load changes the page state: ERROR if no items are held,
            // otherwise CONTENT.
            if (!hadContent && it != null) {
                uiState.value = if (items.isEmpty()) UiState.ERROR else UiState.CONTENT
            }
        }
    }
}
