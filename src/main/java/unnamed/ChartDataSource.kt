/*
 * Declares what the chart screens need from a data source. Suspend calls load line-chart models
 * keyed by TYPE, for a time range with an optional comparison range and time zone, or for a count
 * of days before today, and load a product ranking for a RankReq. Plain calls turn a DateType into
 * a start or end Date, choose an x-axis date format for given points and supply default points.
 */
package unnamed

import com.eltator.datacenter.api.model.CommonDataReq
import com.eltator.datacenter.api.model.DateType
import com.eltator.datacenter.api.model.RankReq
import com.eltator.datacenter.api.model.RankingData
import com.eltator.datacenter.api.model.TYPE
import com.eltator.framework.chart.line.DataPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

/**
 * 图表数据源接口
 */
interface ChartDataSource {
    suspend fun getCommonLineChartData(
        timeEnd: Long,
        timeStart: Long,
        compareTimeEnd: Long?,
        compareTimeStart: Long?,
        timeZone: Long?,
        apiSeq: CommonDataReq.ApiSeq
    ): HashMap<TYPE, LineChartModel>

    fun obtainDate(dateType: DateType, isStart: Boolean): Date
    fun getXAxisDateFormat(dataPoints: List<DataPoint>): SimpleDateFormat?
    suspend fun getProductRanking(req: RankReq): List<RankingData>?
    fun getDefaultData(dataPoints: List<DataPoint>?): List<DataPoint>
    suspend fun getHomeLineChartData2(dayBeforeToday: Int): Map<TYPE, LineChartModel>
}
