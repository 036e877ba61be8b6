/*
 * Builds analytics line-chart models, an x-axis date format, a product ranking and placeholder
 * points for the chart screens. Both chart methods make the same list of CommonDataReq entries: a
 * bucketed current series, an unbucketed currentTotal, and in the common method optional period
 * comparisons. They pass each entry through TimeRangeAdjuster, send the whole list in one
 * forwarded call, and pair each response with the unadjusted request at the same index. Responses
 * are used only when the response count equals the request count. Otherwise a debug line is logged
 * and an empty map is returned.
 */
package com.eltator

import com.eltator.analysis.api.AnalysisApi
import com.eltator.datacenter.api.model.CommonDataReq
import com.eltator.datacenter.api.model.DateType
import com.eltator.datacenter.api.model.PeriodType
import com.eltator.datacenter.api.model.RankReq
import com.eltator.datacenter.api.model.RankingData
import com.eltator.datacenter.api.model.TYPE
import com.eltator.datacenter.timepicker.DateRangeUtils
import com.eltator.framework.chart.line.DataPoint
import com.eltator.framework.http.HttpManager
import unnamed.ChartDataSource
import unnamed.LineChartModel
import unnamed.LogTagger
import unnamed.ServerTimeFormatter
import unnamed.TimeRangeAdjuster
import unnamed.buildDataPoints
import unnamed.ShoplyticsChartMapper.fillChartData
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.min

/**
 * Holds no state, so calls may run in any order; each request gets a new API proxy from
 * analysisApi.
 */
class DataCenterService : ChartDataSource {
    private fun analysisApi(): AnalysisApi =
        HttpManager.getRetrofit().create(AnalysisApi::class.java)

    /** 接口查询区间仍用完整 [req]；仅实时曲线将 [dtEnd] 限制到今日结束。 */
    private fun forChartDisplay(req: CommonDataReq, todayEndMs: Long): CommonDataReq {
        // Only the current series is clipped, and min never moves dtEnd later; currentTotal,
        // period and periodTotal keep their full range.
        if (req.seqUnique != CommonDataReq.SeqUnique.current) return req
        return req.copy(
            map = req.map.copy(dtEnd = min(req.map.dtEnd, todayEndMs))
        )
    }

    override suspend fun getCommonLineChartData(
        dtStart: Long,
        dtEnd: Long,
        periodDtStart: Long?,
        periodDtEnd: Long?,
        periodTotalDtEnd: Long?,
        seq: CommonDataReq.ApiSeq,
    ): HashMap<TYPE, LineChartModel> {
        val todayEndMs = DateRangeUtils.limitToTodayEnd(dtEnd)
        // An end before the start gives a span of 0, which falls into the hourly branch.
        val daySpan = (dtEnd - dtStart).coerceAtLeast(0L)
        // The limit is 259,200,000 ms (three days): a 2-day range (172,800,000) is bucketed
        // hourly, a 7-day range daily.
        val queryPeriod = if (daySpan < 3 * 24 * 3600 * 1000) {
            CommonDataReq.QueryPeriod.hourly
        } else {
            CommonDataReq.QueryPeriod.daily
        }

        // Insertion order matters, because responses are matched back to these requests by index.
        val reqList = ArrayList<CommonDataReq>()
        reqList.add(
            CommonDataReq(
                seq,
                seqUnique = CommonDataReq.SeqUnique.current,
                map = CommonDataReq.MapData(dtStart = dtStart, dtEnd = dtEnd, queryPeriod = queryPeriod)
            )
        )
        reqList.add(
            CommonDataReq(
                seq,
                seqUnique = CommonDataReq.SeqUnique.currentTotal,
                map = CommonDataReq.MapData(dtStart = dtStart, dtEnd = dtEnd, queryPeriod = null)
            )
        )

        // A period start of 0 or less counts as absent, and so drops both period requests; an end
        // is kept only when it is not before the start.
        val pStart = periodDtStart?.takeIf { it > 0L }
        val pEnd = periodDtEnd?.takeIf { pStart != null && it >= pStart }
        val pTotEnd = periodTotalDtEnd?.takeIf { pStart != null && it >= pStart }

        // The two period requests are checked separately, so the list holds 2, 3 or 4 entries.
        if (pStart != null && pEnd != null) {
            reqList.add(
                CommonDataReq(
                    seq,
                    seqUnique = CommonDataReq.SeqUnique.period,
                    map = CommonDataReq.MapData(dtStart = pStart, dtEnd = pEnd, queryPeriod = queryPeriod)
                )
            )
        }
        if (pStart != null && pTotEnd != null) {
            reqList.add(
                CommonDataReq(
                    seq,
                    seqUnique = CommonDataReq.SeqUnique.periodTotal,
                    map = CommonDataReq.MapData(dtStart = pStart, dtEnd = pTotEnd, queryPeriod = null)
                )
            )
        }

        // Only these adjusted copies go to the server; the unadjusted reqList entries are what
        // fillChartData later receives.
        val adjustedReqList = reqList.map { TimeRangeAdjuster.adjustCommonDataReq(it) }

        val map = HashMap<TYPE, LineChartModel>()
        val rsp = analysisApi()
            .forwardCommonDataList(adjustedReqList)
        val rspList = rsp.data ?: emptyList()

        // A null data list also lands here, since at least two requests are always sent; in that
        // case nothing is filled.
        if (rspList.size != adjustedReqList.size) {
            LogTagger.setTag("DataCenterService")
            LogTagger.debug(
                "Common forwardApiList size mismatch, request=%s, response=%s",
                adjustedReqList.size,
                rspList.size
            )
        } else {
            rspList.forEachIndexed { idx, itemRsp ->
                // 与 [adjustedReqList] 同序；按下标取原始 [reqList] 的请求
                val originalReq = reqList.getOrNull(idx) ?: return@forEachIndexed
                fillChartData(itemRsp, forChartDisplay(originalReq, todayEndMs), map)
            }
        }

        return map
    }

    /**
     * 0, 1 and 2 pick fixed periods; any other value, negative ones included, means the last 30
     * days.
     */
    override suspend fun getHomeLineChartData2(type: Int): Map<TYPE, LineChartModel> {

        val periodType =
            when (type) {
                0 -> PeriodType.TODAY
                1 -> PeriodType.YESTERDAY
                2 -> PeriodType.LAST_7_DAYS
                else -> PeriodType.LAST_30_DAYS
            }

        // Both ends come from the chosen PeriodType, so the hourly or daily choice below follows
        // the preset's length.
        val dtStart = DateRangeUtils.getDateNow(periodType.start).time
        val dtEnd = DateRangeUtils.getDateNow(periodType.end).time
        val todayEndMs = DateRangeUtils.limitToTodayEnd(dtEnd)
        val daySpan = (dtEnd - dtStart).coerceAtLeast(0L)
        val queryPeriod = if (daySpan < 3 * 24 * 3600 * 1000) {
            CommonDataReq.QueryPeriod.hourly
        } else {
            CommonDataReq.QueryPeriod.daily
        }

        val reqList = arrayListOf<CommonDataReq>()

        // The four requests cover two ApiSeq values, each as a current and currentTotal pair; the
        // home chart has no period comparison.
        reqList.add(
            CommonDataReq(
                apiSeq = CommonDataReq.ApiSeq.SL_SellerAdminShoplytics_Overview_TradeOrders,
                seqUnique = CommonDataReq.SeqUnique.current,
                map = CommonDataReq.MapData(dtStart = dtStart, dtEnd = dtEnd, queryPeriod = queryPeriod)
            )
        )
        reqList.add(
            CommonDataReq(
                apiSeq = CommonDataReq.ApiSeq.SL_SellerAdminShoplytics_Overview_TradeOrders,
                seqUnique = CommonDataReq.SeqUnique.currentTotal,
                map = CommonDataReq.MapData(dtStart = dtStart, dtEnd = dtEnd, queryPeriod = null)
            )
        )
        reqList.add(
            CommonDataReq(
                apiSeq = CommonDataReq.ApiSeq.SL_SellerAdminShoplytics_Overview_Events,
                seqUnique = CommonDataReq.SeqUnique.current,
                map = CommonDataReq.MapData(dtStart = dtStart, dtEnd = dtEnd, queryPeriod = queryPeriod)
            )
        )
        reqList.add(
            CommonDataReq(
                apiSeq = CommonDataReq.ApiSeq.SL_SellerAdminShoplytics_Overview_Events,
                seqUnique = CommonDataReq.SeqUnique.currentTotal,
                map = CommonDataReq.MapData(dtStart = dtStart, dtEnd = dtEnd, queryPeriod = null)
            )
        )

        val adjustedReqList = reqList.map { TimeRangeAdjuster.adjustCommonDataReq(it) }

        val map = HashMap<TYPE, LineChartModel>()
        val rsp = analysisApi()
            .forwardCommonDataList(adjustedReqList)
        val rspList = rsp.data ?: emptyList()

        // Same index pairing as getCommonLineChartData: a size mismatch logs and returns an empty
        // map.
        if (rspList.size != adjustedReqList.size) {
            LogTagger.setTag("DataCenterService")
            LogTagger.debug(
                "Home forwardApiList size mismatch, request=%s, response=%s",
                adjustedReqList.size,
                rspList.size
            )
        } else {
            rspList.forEachIndexed { idx, itemRsp ->
                val originalReq = reqList.getOrNull(idx) ?: return@forEachIndexed
                fillChartData(itemRsp, forChartDisplay(originalReq, todayEndMs), map)
            }
        }

        return map
    }

    /**
     * Only the gap between the first two points is checked; exactly 3,600,000 ms selects hourly
     * labels, and any other gap or fewer than two points gives month-day labels.
     */
    override fun getXAxisDateFormat(lineChartItems: List<DataPoint>): SimpleDateFormat {
        if (lineChartItems.size >= 2) {
            val spantInMillis = lineChartItems[1].timestamp - lineChartItems[0].timestamp
            if (spantInMillis == 1000L * 60 * 60) {
                return ServerTimeFormatter.getDateFormat("HH:00")
            }
        }
        return ServerTimeFormatter.getDateFormat("MM-dd")
    }

    /**
     * The request range goes through TimeRangeAdjuster first; only the first response entry's data
     * is returned, and null comes back when there is none.
     */
    override suspend fun getProductRanking(rankReq: RankReq): List<RankingData>? {
        val rsp = analysisApi().fetchTopSpuRanking(TimeRangeAdjuster.adjustRankReq(rankReq))
        return rsp.data?.firstOrNull()?.data
    }

    /**
     * The current wall-clock time is the reference for resolving the DateType.
     */
    override fun obtainDate(type: DateType, endOfDay: Boolean): Date =
        DateRangeUtils.getDateByType(type, endOfDay, System.currentTimeMillis())

    /**
     * A null or empty list is replaced by points built over the origin start and end from
     * getAnalysisTimeInfo with no range map; a non-empty list is returned as is.
     */
    override fun getDefaultData(list: List<DataPoint>?): List<DataPoint> {
        if (list.isNullOrEmpty()) {
            val ana = DateRangeUtils.getAnalysisTimeInfo()
            return buildDataPoints(
                startTime = ana.origin.startTime,
                endTime = ana.origin.endTime,
                rangeMap = null
            )
        } else {
            return list
        }
    }
}
