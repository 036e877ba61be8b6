/*
 * Turns shop analytics responses into line-chart models keyed by metric type: sales responses feed
 * the paid-order count, paid-order amount and per-order price models, and traffic responses feed
 * the UV and PV models. The request's sequence tag picks which field of a model is written: time
 * series go to origin or compare, and single totals go to value or compareValue. Each series point
 * is moved into the server time zone by alignTimestamp, sorted, and passed to buildLineChart with
 * the request's start and end. One call fills only the slice its request selects, so the shared
 * map builds up a full chart set over several calls.
 */
package unnamed

import com.eltator.datacenter.api.model.CommonDataReq
import com.eltator.datacenter.api.model.CommonDataRsp
import com.eltator.datacenter.api.model.TYPE
import com.eltator.framework.chart.line.DataPoint
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

object ShoplyticsChartMapper {
    /**
     * Reads the point's epoch time as calendar fields in TimeRangeAdjuster.GMT8 and rebuilds the
     * same fields in ServerTimeFormatter.simpleTimeZone. The wall-clock reading stays the same
     * while the instant shifts by the gap between the zones. For example, if the first zone is two
     * hours ahead of the second, a point showing 10:00 there comes back showing 10:00 in the
     * second zone, which is two hours later in epoch millis. The value is carried over unchanged.
     */
    fun DataPoint.alignTimestamp(): DataPoint {
        // Zero and negative timestamps, including the DataPoint(0, 0.0) fallback used below, are
        // returned unchanged.
        if (this.timestamp <= 0) return this
        val sourceTime = Calendar.getInstance(TimeRangeAdjuster.GMT8).apply {
            timeInMillis = this@alignTimestamp.timestamp
        }
        val targetTime = Calendar.getInstance(ServerTimeFormatter.simpleTimeZone).apply {
            // clear() drops the current time that getInstance starts with, so the result depends
            // only on the fields copied next.
            clear()
            set(Calendar.YEAR, sourceTime.get(Calendar.YEAR))
            set(Calendar.MONTH, sourceTime.get(Calendar.MONTH))
            set(Calendar.DATE, sourceTime.get(Calendar.DATE))
            set(Calendar.HOUR_OF_DAY, sourceTime.get(Calendar.HOUR_OF_DAY))
            set(Calendar.MINUTE, sourceTime.get(Calendar.MINUTE))
            set(Calendar.SECOND, sourceTime.get(Calendar.SECOND))
            set(Calendar.MILLISECOND, sourceTime.get(Calendar.MILLISECOND))
        }
        return DataPoint(targetTime.timeInMillis, this.value)
    }

    /**
     * 将[res]的数据填入[chartModels]中，缺少的图表模型会先以默认值补上
     */
    fun fillChartData(res: CommonDataRsp, req: CommonDataReq, chartModels: HashMap<TYPE, LineChartModel>) {
        // A missing model is created with a zero first argument, null series and an empty list, so
        // the branches below never deal with a null model.
        val payOrderCntModel = chartModels[TYPE.PayOrderCnt]
            ?: LineChartModel(0, null, TYPE.PayOrderCnt, ArrayList(), null)
        val payOrderAmtModel = chartModels[TYPE.PayOrderAmt]
            ?: LineChartModel(0, null, TYPE.PayOrderAmt, ArrayList(), null)
        val avgOrderPmvModel = chartModels[TYPE.AvgOrderPmv]
            ?: LineChartModel(0, null, TYPE.AvgOrderPmv, ArrayList(), null)
        val uvModel = chartModels[TYPE.Uv]
            ?: LineChartModel(0, null, TYPE.Uv, ArrayList(), null)
        val pvModel = chartModels[TYPE.Pv]
            ?: LineChartModel(0, null, TYPE.Pv, ArrayList(), null)
        // Every model is written back, existing ones included, so the caller and the traffic
        // totals branch below find these same objects in the map.
        chartModels[TYPE.PayOrderCnt] = payOrderCntModel
        chartModels[TYPE.PayOrderAmt] = payOrderAmtModel
        chartModels[TYPE.Uv] = uvModel
        chartModels[TYPE.Pv] = pvModel
        chartModels[TYPE.AvgOrderPmv] = avgOrderPmvModel

        // apiSeq picks the metric group and seqUnique picks the target field; any other
        // combination leaves the models as set up above.
        when (req.apiSeq) {
            CommonDataReq.ApiSeq.SL_SellerAdminShoplytics_Overview_TradeOrders -> {
                // 数据总览 - 销售
                when (req.seqUnique) {
                    CommonDataReq.SeqUnique.current -> {
                        // 支付订单金额、支付订单数、支付订单客单价
                        res.data?.apply {
                            // Each response element is parsed on its own. An element that fails to
                            // parse or has no point becomes DataPoint(0, 0.0), so the list keeps
                            // one point per element. Sorting by timestamp puts these zero-time
                            // placeholders first. When res.data is null the block is skipped and
                            // origin keeps its earlier value.
                            val points = map {
                                CommonDataRsp.TradeOrders.fromJson(it)?.getPayOrderCutDataPoint()?.alignTimestamp()
                                    ?: DataPoint(0, 0.0)
                            }
                            payOrderCntModel.origin =
                                buildLineChart(req.map.dtStart, req.map.dtEnd, points.sortedBy { it.timestamp })
                        }
                        res.data?.apply {
                            // The same elements are parsed again for each metric; only the point
                            // getter differs.
                            val points = map {
                                CommonDataRsp.TradeOrders.fromJson(it)?.getPayOrderAmtDataPoint()?.alignTimestamp()
                                    ?: DataPoint(0, 0.0)
                            }
                            payOrderAmtModel.origin =
                                buildLineChart(req.map.dtStart, req.map.dtEnd, points.sortedBy { it.timestamp })
                        }
                        res.data?.apply {
                            val points = map {
                                CommonDataRsp.TradeOrders.fromJson(it)?.getPmvDataPoint()?.alignTimestamp()
                                    ?: DataPoint(0, 0.0)
                            }
                            avgOrderPmvModel.origin =
                                buildLineChart(req.map.dtStart, req.map.dtEnd, points.sortedBy { it.timestamp })
                        }
                    }

                    // Uses the same pipeline as the current branch, but the comparison period's
                    // series goes into compare instead of origin.
                    CommonDataReq.SeqUnique.period -> {
                        // 对比周期
                        res.data?.apply {
                            val points = map {
                                CommonDataRsp.TradeOrders.fromJson(it)?.getPayOrderCutDataPoint()?.alignTimestamp()
                                    ?: DataPoint(0, 0.0)
                            }
                            payOrderCntModel.compare =
                                buildLineChart(req.map.dtStart, req.map.dtEnd, points.sortedBy { it.timestamp })
                        }
                        res.data?.apply {
                            val points = map {
                                CommonDataRsp.TradeOrders.fromJson(it)?.getPayOrderAmtDataPoint()?.alignTimestamp()
                                    ?: DataPoint(0, 0.0)
                            }
                            payOrderAmtModel.compare =
                                buildLineChart(req.map.dtStart, req.map.dtEnd, points.sortedBy { it.timestamp })
                        }
                        res.data?.apply {
                            val points = map {
                                CommonDataRsp.TradeOrders.fromJson(it)?.getPmvDataPoint()?.alignTimestamp()
                                    ?: DataPoint(0, 0.0)
                            }
                            avgOrderPmvModel.compare =
                                buildLineChart(req.map.dtStart, req.map.dtEnd, points.sortedBy { it.timestamp })
                        }
                    }

                    // Totals read only the first element; when fromJson yields null, the count and
                    // amount fall back to 0.
                    CommonDataReq.SeqUnique.periodTotal -> {
                        // 对比周期合计
                        CommonDataRsp.TradeOrders.fromJson(res.data?.getOrNull(0)).apply {
                            payOrderCntModel.compareValue = this?.payOrderCnt ?: 0
                        }
                        CommonDataRsp.TradeOrders.fromJson(res.data?.getOrNull(0)).apply {
                            payOrderAmtModel.compareValue = this?.payOrderAmt ?: 0
                        }
                        CommonDataRsp.TradeOrders.fromJson(res.data?.getOrNull(0)).apply {
                            // customerPrice is text: "12.5" gives 12.5, unparsable text such as
                            // "abc" gives 0.0, and null gives the Int 0, so the number type of the
                            // stored value varies.
                            avgOrderPmvModel.compareValue = this?.customerPrice?.let {
                                try {
                                    it.toDouble()
                                } catch (e: NumberFormatException) {
                                    0.0
                                }
                            } ?: 0
                        }
                    }
                    // Mirrors periodTotal, but writes the current period's totals into value.
                    CommonDataReq.SeqUnique.currentTotal -> {
                        // 当前周期合计
                        CommonDataRsp.TradeOrders.fromJson(res.data?.getOrNull(0)).apply {
                            payOrderCntModel.value = this?.payOrderCnt ?: 0
                        }
                        CommonDataRsp.TradeOrders.fromJson(res.data?.getOrNull(0)).apply {
                            payOrderAmtModel.value = this?.payOrderAmt ?: 0
                        }
                        CommonDataRsp.TradeOrders.fromJson(res.data?.getOrNull(0)).apply {
                            avgOrderPmvModel.value = this?.customerPrice?.let {
                                try {
                                    it.toDouble()
                                } catch (e: NumberFormatException) {
                                    0.0
                                }
                            } ?: 0
                        }
                    }

                    else -> {
                    }
                }
            }

            CommonDataReq.ApiSeq.SL_SellerAdminShoplytics_Overview_Events -> {
                // 数据总览 - 流量
                when (req.seqUnique) {
                    // The traffic series follow the sales pipeline, parsing EventsData and filling
                    // the UV and PV models.
                    CommonDataReq.SeqUnique.current -> {
                        // 数据总览 - 流量，UV和PV
                        res.data?.apply {
                            val points = map {
                                CommonDataRsp.EventsData.fromJson(it)?.getUvDataPoint()?.alignTimestamp()
                                    ?: DataPoint(0, 0.0)
                            }
                            uvModel.origin =
                                buildLineChart(req.map.dtStart, req.map.dtEnd, points.sortedBy { it.timestamp })
                        }
                        res.data?.apply {
                            val points = map {
                                CommonDataRsp.EventsData.fromJson(it)?.getPvDataPoint()?.alignTimestamp()
                                    ?: DataPoint(0, 0.0)
                            }
                            pvModel.origin =
                                buildLineChart(req.map.dtStart, req.map.dtEnd, points.sortedBy { it.timestamp })
                        }
                    }

                    CommonDataReq.SeqUnique.period -> {
                        // 对比周期
                        res.data?.apply {
                            val points = map {
                                CommonDataRsp.EventsData.fromJson(it)?.getUvDataPoint()?.alignTimestamp()
                                    ?: DataPoint(0, 0.0)
                            }
                            uvModel.compare =
                                buildLineChart(req.map.dtStart, req.map.dtEnd, points.sortedBy { it.timestamp })
                        }
                        res.data?.apply {
                            val points = map {
                                CommonDataRsp.EventsData.fromJson(it)?.getPvDataPoint()?.alignTimestamp()
                                    ?: DataPoint(0, 0.0)
                            }
                            pvModel.compare =
                                buildLineChart(req.map.dtStart, req.map.dtEnd, points.sortedBy { it.timestamp })
                        }
                    }

                    CommonDataReq.SeqUnique.periodTotal -> {
                        CommonDataRsp.EventsData.fromJson(res.data?.getOrNull(0)).apply {
                            // The lookup finds the uvModel stored above, so run executes;
                            // this@apply is the parsed EventsData, and a null parse gives 0.
                            chartModels[TYPE.Uv]?.run {
                                this.compareValue = this@apply?.uv ?: 0
                            }
                        }
                        CommonDataRsp.EventsData.fromJson(res.data?.getOrNull(0)).apply {
                            chartModels[TYPE.Pv]?.run {
                                this.compareValue = this@apply?.pv ?: 0
                            }
                        }
                    }

                    CommonDataReq.SeqUnique.currentTotal -> {
                        CommonDataRsp.EventsData.fromJson(res.data?.getOrNull(0)).apply {
                            // As in periodTotal, but the current totals go into value.
                            chartModels[TYPE.Uv]?.run {
                                this.value = this@apply?.uv ?: 0
                            }
                        }
                        CommonDataRsp.EventsData.fromJson(res.data?.getOrNull(0)).apply {
                            chartModels[TYPE.Pv]?.run {
                                this.value = this@apply?.pv ?: 0
                            }
                        }
                    }

                    else -> {
                    }
                }
            }

            else -> {
            }
        }
    }

}
