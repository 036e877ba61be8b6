/*
 * Keeps the analysis page's card list and sends row-redraw notices through itemUpdates, which
 * carry Op.MODIFY and a row index. refresh() reads the selected and comparison time ranges and
 * starts several launchTask blocks. Each block calls the analysis endpoints and writes its result
 * into the card at a fixed index in items: 3 summary, 4 conversion, 5–8 trend charts, 9 top pages,
 * 10 visitor sources, 12 store sales. After writing, each block notifies that index. A slot that
 * is missing or holds another type is skipped. loading is true from the start of refresh until the
 * launched job completes, and onDestroy clears the list so that expandable cards drop their view
 * holders.
 */
package com.eltator.analysis.vm

import com.eltator.framework.http.HttpManager

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.eltator.analysis.api.AnalysisApi
import com.eltator.analysis.model.ConversionData
import com.eltator.analysis.model.OverviewReqPaged
import com.eltator.analysis.model.PosStoreSalesData
import com.eltator.analysis.model.RealtimeEntranceAndReport
import com.eltator.configurationcenter.bean.AbTestConfig
import com.eltator.analysis.model.SourceReferrerReqDTO
import com.eltator.analysis.model.SummaryData
import com.eltator.analysis.model.TopBrowseData
import com.eltator.analysis.model.VisitorSourceData
import com.eltator.analysis.ui.vb.PosOrderAmtData
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import com.eltator.common.util.CountryFormat
import com.eltator.datacenter.api.model.CommonDataReq
import com.eltator.datacenter.api.model.CommonDataRsp
import com.eltator.datacenter.api.model.TYPE
import com.eltator.datacenter.commodity.RankingSubFragment
import com.eltator.datacenter.timepicker.DateRangeUtils
import java.net.URLDecoder
import kotlin.math.abs
import kotlinx.coroutines.coroutineScope
import unnamed.ChartDataSource
import unnamed.ConversionRateSummaryDelegate
import unnamed.EventBus
import unnamed.ExpandableCard
import unnamed.Logger2
import unnamed.NotifyRvRefresh
import unnamed.OverviewLineChartDelegate
import unnamed.ServiceLocator
import unnamed.StartupHelper
import unnamed.TimeRangeAdjuster
import unnamed.ViewHolderFactory

open class AnalysisVM : BaseBizVM() {
    /**
     * Each posted value names one row to redraw. Because the value is replaced each time, an
     * inactive observer only receives the latest index when it becomes active.
     */
    val itemUpdates = MutableLiveData<NotifyRvRefresh>()
    /**
     * Capacity 12 is only the starting size. refresh reads index 12, so the list must hold at
     * least 13 entries for the store-sales card to be found.
     */
    val items = AnalysisList(12)
    /**
     * Filled by AnalysisReportEnterCheck, which then notifies row 0.
     */
    val realtimeEntrance = RealtimeEntranceAndReport()

    /**
     * Set to true at the start of refresh and back to false in the job's completion handler.
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Shows the report entrance (row 0) when the store has the reports feature; [config] is the
     * analysis_report switch. [isV2] tells the report page version; the check is the same for both.
     */
    suspend fun queryAnalysisReportEnterBlock(isV2: Boolean, config: AbTestConfig.ConfigItem) =
        AnalysisReportEnterCheck(this, config).check()
    /**
     * Uses LiveData's value setter, so callers must be on the main thread.
     */
    fun notifyItemChanged(index: Int) {
        itemUpdates.value = NotifyRvRefresh(Op.MODIFY, index)
    }

    //单一门店销售额
    private suspend fun queryPosStoreSales(
        startTime: Long,
        endTime: Long,
        prvStartTime: Long?,
        prvEndTime: Long?
    ): List<PosStoreSalesData>? {
        var comparable = false
        // A reversed range is clamped to 0, which gives hourly granularity.
        val timeIntervalMs = (endTime - startTime).coerceAtLeast(0)
        // The threshold is three days in milliseconds, 259,200,000. This fits in Int arithmetic. A
        // 2-day range is queried hourly, and a range of exactly 3 days is queried daily.
        val period = if (timeIntervalMs < 24 * 60 * 60 * 1000 * 3) {
            CommonDataReq.QueryPeriod.hourly
        } else {
            CommonDataReq.QueryPeriod.daily
        }
        val commonDataReqList = ArrayList<CommonDataReq>()
        // Asks for the top 5 store locations in the selected range, tagged current so the response
        // can be told apart.
        var dataReq = CommonDataReq(
            apiSeq = CommonDataReq.ApiSeq.SL_SellerAdminShoplytics_Overview_locationAddressName,
            pageSize = 5,
            seqUnique = CommonDataReq.SeqUnique.current,
            map = CommonDataReq.MapData(
                dtStart = startTime,
                dtEnd = endTime,
                queryPeriod = period,
            )
        )
        commonDataReqList.add(dataReq)
        // The previous-period request is added only when both bounds are positive. It also marks
        // the current rows as comparable.
        if (prvStartTime != null && prvEndTime != null && prvStartTime > 0 && prvEndTime > 0) {
            comparable = true
            dataReq = CommonDataReq(
                apiSeq = CommonDataReq.ApiSeq.SL_SellerAdminShoplytics_Overview_locationAddressName,
                pageSize = 5,
                seqUnique = CommonDataReq.SeqUnique.period,
                map = CommonDataReq.MapData(
                    dtStart = prvStartTime,
                    dtEnd = prvEndTime,
                    queryPeriod = period,
                ),
            )
            commonDataReqList.add(dataReq)
        }
        // Responses come back in request order and are matched to this adjusted list by position.
        val curTimeReqList = commonDataReqList.map { TimeRangeAdjuster.adjustCommonDataReq(it) }

        val dataRspList =
            createAnalysisApi().forwardCommonDataList(curTimeReqList).data
        var current: MutableList<PosStoreSalesData>? = null
        var periodList: MutableList<PosStoreSalesData>? = null
        // If the response count differs from the request count, nothing is parsed and null is
        // returned.
        if (dataRspList != null && dataRspList.size == curTimeReqList.size) {
            dataRspList.forEachIndexed { index, data ->
                when (curTimeReqList.getOrNull(index)?.seqUnique) {
                    CommonDataReq.SeqUnique.current -> {
                        // Rows that toPosStoreSalesData cannot convert are dropped, and only
                        // current rows carry the isComparable flag.
                        current =
                            data.data?.mapNotNull { PosStoreSalesData.toPosStoreSalesData(it)?.apply { this.isComparable = comparable } }
                                ?.toMutableList()

                    }

                    CommonDataReq.SeqUnique.period -> {
                        periodList =
                            data.data?.mapNotNull { PosStoreSalesData.toPosStoreSalesData(it) }
                                ?.toMutableList()
                    }

                    else -> {}
                }
            }
        }

        val periodSales = periodList
        val currentSales = current
        // Change rate is (current − previous) / |previous|, matched by location name. For example,
        // 150 against 100 gives 0.5, and 50 against 100 gives −0.5. A location with no previous
        // row, or with previous sales of 0, keeps its rate unset.
        if (periodSales != null && currentSales != null) {
            currentSales.forEach {
                val periodData =
                    periodSales.find { p -> p.locationAddressName == it.locationAddressName }
                val periodTotalSales = periodData?.totalSales ?: 0
                if (periodTotalSales != 0L) {
                    val curTotalSales = it.totalSales ?: 0
                    it.rate =
                        (curTotalSales - periodTotalSales) / abs(periodTotalSales.toDouble())
                }
            }
        }
        // Null when the response was missing or mismatched, or when the current entry had no data.
        return current
    }

    /**
     * Creates a new Retrofit service proxy on every call.
     */
    private fun createAnalysisApi(): AnalysisApi {
        return HttpManager.getRetrofit().create(AnalysisApi::class.java)
    }

    /**
     * Returns the conversion totals as (current, previous). Either side is null when it was not
     * requested or could not be parsed.
     */
    private suspend fun queryConversionRate(
        startTime: Long,
        endTime: Long,
        prvStartTime: Long?,
        prvEndTime: Long?
    ): Pair<ConversionData?, ConversionData?> {
        // queryPeriod is null, so each request asks for one total row rather than a series.
        val commonDataReqList = ArrayList<CommonDataReq>()

        //转化率接口
        var dataReq = CommonDataReq(
            apiSeq = CommonDataReq.ApiSeq.SL_SellerAdminShoplytics_homePage_conversionRate_timezone,
            seqUnique = CommonDataReq.SeqUnique.currentTotal,
            map = CommonDataReq.MapData(
                dtStart = startTime,
                dtEnd = endTime,
                queryPeriod = null,
            )
        )
        commonDataReqList.add(dataReq)
        // The previous range is requested only when its start is positive and its end is not
        // before its start.
        if (prvStartTime != null && prvEndTime != null && prvStartTime > 0 && prvEndTime >= prvStartTime) {
            dataReq = CommonDataReq(
                apiSeq = CommonDataReq.ApiSeq.SL_SellerAdminShoplytics_homePage_conversionRate_timezone,
                seqUnique = CommonDataReq.SeqUnique.periodTotal,
                map = CommonDataReq.MapData(
                    dtStart = prvStartTime,
                    dtEnd = prvEndTime,
                    queryPeriod = null,
                )
            )
            commonDataReqList.add(dataReq)
        }

        val curTimeReqList = commonDataReqList.map { TimeRangeAdjuster.adjustCommonDataReq(it) }
        val dataRspList =
            createAnalysisApi().forwardCommonDataList(curTimeReqList).data
        var current: ConversionData? = null
        var period: ConversionData? = null
        // A count mismatch leaves both sides null.
        if (dataRspList != null && dataRspList.size == curTimeReqList.size) {
            dataRspList.forEachIndexed { index, data ->
                when (commonDataReqList.getOrNull(index)?.seqUnique) {
                    CommonDataReq.SeqUnique.currentTotal -> {
                        // Only the first row of each response is read, and if it cannot be parsed
                        // that side stays null.
                        CommonDataRsp.ConversionRateTimezoneData.fromJson(data.data?.getOrNull(0))
                            ?.let {
                                current = ConversionData.fromConversionRateTimezoneData(it)
                            }
                    }

                    CommonDataReq.SeqUnique.periodTotal -> {
                        CommonDataRsp.ConversionRateTimezoneData.fromJson(data.data?.getOrNull(0))
                            ?.let {
                                period = ConversionData.fromConversionRateTimezoneData(it)
                            }
                    }

                    else -> {}
                }
            }
        }
        return Pair(current, period)
    }

    /**
     * Must be called on the main thread, because it sets loading and notifies rows through
     * LiveData's value setter.
     */
    fun refresh() {
        loading.value = true
        launchBiz {
            coroutineScope {
                // origin is the selected range, and compare is the comparison range, which may be
                // null.
                val timeInfo = DateRangeUtils.getAnalysisTimeInfo()
                val timeRange = timeInfo.origin
                val curTimeRange = timeRange
                val prvTimeRange = timeInfo.compare
                // Used as the comparison end in every query below. It prefers compareCurTime's end
                // and falls back to compare's end, and it is null when both are absent.
                val curChartEndTime = timeInfo.compareCurTime?.end ?: timeInfo.compare?.end

                // Row 2 is redrawn once before any response arrives.
                notifyItemChanged(2)

                // Inside this block the steps run one after another: the two chart series, then
                // conversion, then store sales. Each card is written as soon as its data is ready.
                launchTask(coroutineContext) {
                    val chartDataSource = ServiceLocator.get(ChartDataSource::class.java)
                    // Order and amount series for the overview, with the comparison range when one
                    // exists.
                    val commonLineChartData = chartDataSource.getCommonLineChartData(
                        curTimeRange.start, curTimeRange.end,
                        prvTimeRange?.start, prvTimeRange?.end, curChartEndTime,
                        CommonDataReq.ApiSeq.SL_SellerAdminShoplytics_Overview_TradeOrders
                    )
                    // Traffic series (UV, PV and related) for the same ranges.
                    val opsLineChartData = chartDataSource.getCommonLineChartData(
                        curTimeRange.start, curTimeRange.end,
                        prvTimeRange?.start, prvTimeRange?.end, curChartEndTime,
                        CommonDataReq.ApiSeq.SL_SellerAdminShoplytics_Overview_Events,
                    )

                    // The comparison range is passed as prvTimeRange.start to curChartEndTime.
                    val conversionRate = queryConversionRate(
                        curTimeRange.start, curTimeRange.end,
                        prvTimeRange?.start, curChartEndTime
                    )

                    //订单总实收金额
                    (items.getIndex(3) as? SummaryData)?.let {
                        // The summary card receives both series maps and the pair of overall
                        // conversion rates (current, previous).
                        it.setData(
                            commonLineChartData,
                            opsLineChartData,
                            Pair(conversionRate.first?.overallRate, conversionRate.second?.overallRate)
                        )
                        notifyItemChanged(3)
                    }

                    //业绩走势卡片
                    val contents = arrayOf(
                        commonLineChartData[TYPE.PayOrderAmt]!!,
                        opsLineChartData[TYPE.Uv]!!,
                        opsLineChartData[TYPE.Pv]!!,
                        commonLineChartData[TYPE.AvgOrderPmv]!!
                    )
                    // contents[i] goes to row index i in order: PayOrderAmt to 5, Uv to 6, Pv to
                    // 7, AvgOrderPmv to 8.
                    arrayOf(5, 6, 7, 8).forEachIndexed { i, index ->
                        (items.getIndex(index) as? ExpandableCard)?.let {
                            (it.content as OverviewLineChartDelegate).viewModel =
                                contents[i]
                            notifyItemChanged(index)
                        }
                    }

                    //转化率
                    conversionRate.first?.let {
                        (items.getIndex(4) as? ExpandableCard)?.let {
                            // This card is updated only when current conversion data exists. The
                            // previous side may still be null.
                            val real = (it.content as ConversionRateSummaryDelegate)
                            real.data.setData(conversionRate.first!!, conversionRate.second)
                            notifyItemChanged(4)
                        }
                    }

                    //门店实收
                    val posStoreSalesData =
                        queryPosStoreSales(
                            curTimeRange.start, curTimeRange.end,
                            prvTimeRange?.start, curChartEndTime
                        )
                    (items.getIndex(12) as? PosOrderAmtData)?.apply {
                        // May be set to null when the store-sales query returned nothing usable.
                        data = posStoreSalesData
                        notifyItemChanged(12)
                    }
                }

                //数据热区
                launchTask(coroutineContext) {
                    // First page of the most-browsed URLs, five entries.
                    val hotData = OverviewReqPaged(
                        startTime = timeRange.start,
                        endTime = timeRange.end,
                        pageNum = 1,
                        pageSize = 5,
                    )

                    // Comparison bounds are set only when a comparison range exists. compareMode
                    // on the card follows the same condition.
                    if (prvTimeRange != null) {
                        hotData.prvStartTime = prvTimeRange.start
                        hotData.prvEndTime = curChartEndTime
                    }
                    val hotDataRes = createAnalysisApi().fetchTopBrowseUrlPage(
                        TimeRangeAdjuster.adjustOverviewReq(hotData)
                    ).data
                    // When the response has no list, card 9 keeps its old data and is not redrawn.
                    hotDataRes?.list?.let {
                        (items.getIndex(9) as? TopBrowseData)?.apply {
                            origin = it
                            compareMode = prvTimeRange != null
                            notifyItemChanged(9)
                        }
                    }
                }

                //访客来源
                OverviewReqPaged(
                    startTime = timeRange.start,
                    endTime = timeRange.end,
                    pageNum = 1,
                    pageSize = 5,
                ).also {
                    if (prvTimeRange != null) {
                        it.prvStartTime = prvTimeRange.start
                        it.prvEndTime = curChartEndTime
                    }
                    launchTask(coroutineContext) {
                        // Country breakdown of visitors for the same ranges as the other cards.
                        val countryRatePage =
                            createAnalysisApi().fetchCountryRatePage(TimeRangeAdjuster.adjustOverviewReq(it)).data
                        countryRatePage?.list?.let {
                            // Entries with a null countryCode are left out of the name lookup.
                            it.filter { item -> item.countryCode != null }
                                .map { item -> item.countryCode!! }.let { list ->
                                    CountryFormat.joinMissingCountryCodes(ArrayList(list))
                                }?.let { paramsStr ->
                                    try {
                                        // When joinMissingCountryCodes returns null, no name
                                        // request is made.
                                        val realParams: String = URLDecoder.decode(
                                            paramsStr,
                                            Charsets.UTF_8.name()
                                        )
                                        // Fetched names are appended to the shared
                                        // CountryFormat.countryNames list.
                                        createAnalysisApi().fetchCountryNames(realParams).data?.let {
                                            CountryFormat.countryNames.addAll(ArrayList(it))
                                        }
                                    } catch (e: Throwable) {
                                        // Any failure in decoding or in the name request is only
                                        // logged. Card 10 is still updated below.
                                        Logger2.setTag("AnalysisVM")
                                        Logger2.log("getCountryNameByCode error ${e.message}")
                                    }
                                }

                            (items.getIndex(10) as? VisitorSourceData)?.apply {
                                // Card 10 receives the country list even if the name lookup failed
                                // or was skipped.
                                countryOrigin = it
                                compareMode = prvTimeRange != null
                                notifyItemChanged(10)
                            }
                        }
                    }
                }

                //平台
                SourceReferrerReqDTO(
                    startTime = timeRange.start,
                    endTime = timeRange.end,
                    pageNum = 1,
                    pageSize = 5,
                    level = 2//访客来源平台
                ).also {
                    // Same comparison bounds as the other paged queries. level 2 selects the
                    // platform breakdown.
                    if (prvTimeRange != null) {
                        it.prvEndTime = curChartEndTime
                        it.prvStartTime = prvTimeRange.start
                    }
                    // Writes a different field of the same card 10 as the country task. Each task
                    // redraws row 10 when its own part arrives.
                    launchTask(coroutineContext) {
                        val sourceGrapPage =
                            createAnalysisApi().fetchSourceReferrerUvPage(
                                TimeRangeAdjuster.adjustSourceReferrerReq(it)
                            ).data
                        sourceGrapPage?.list?.let {
                            (items.getIndex(10) as? VisitorSourceData)
                                ?.apply {
                                    // When the response has no list, channelOrigin keeps its old
                                    // value.
                                    channelOrigin = it
                                    compareMode = prvTimeRange != null
                                    notifyItemChanged(10)
                                }
                        }
                    }
                }

                // A new RankingSubFragment.Holder is posted on the EventBus on each refresh.
                EventBus.get(RankingSubFragment.Holder::class.java)
                    .post(RankingSubFragment.Holder())

            }
        }.invokeOnCompletion {
            // Runs however the job ends, so loading is reset even when a request fails.
            loading.value = false
        }
    }

    /**
     * The card list used by items. It releases view holders on clear and allows lookups by index
     * that may be out of range.
     */
    class AnalysisList(capacity: Int) : ArrayList<Any>(capacity) {
        /**
         * Every ExpandableCard's content must be a ViewHolderFactory, or the cast throws before
         * the list is cleared.
         */
        override fun clear() {
            // Release the view holders kept by the cards before dropping them
            filterIsInstance<ExpandableCard>().forEach {
                (it.content as ViewHolderFactory<*>).holder = null
            }
            super.clear()
        }

        /**
         * An index at or past the end gives null instead of an exception, so refresh can probe
         * slots that were never filled.
         */
        fun getIndex(index: Int): Any? {
            return if (size > index) get(index) else null
        }

        /**
         * Only passes the call through to ArrayList.
         */
        override fun removeAt(index: Int): Any {
            return super.removeAt(index)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {

    }

    /**
     * AnalysisList.clear first nulls each expandable card's holder, then empties the list.
     */
    override fun onDestroy(owner: LifecycleOwner) {

        items.clear()
    }

}
