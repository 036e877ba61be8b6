/*
 * Holds order totals for a period plus per-date rows, and builds one line chart per metric,
 * optionally set against a comparison period. toViewModel needs req set on this object and on any
 * comparison object. It splits each object's dataList into five series with toMultiList and fills
 * date gaps within that request's window. It then pairs this period's total and series with the
 * comparison's under a TYPE key.
 */
package com.eltator.analysis.model

import com.eltator.datacenter.api.model.TYPE
import com.eltator.framework.chart.line.DataPoint
import unnamed.LineChartModel
import unnamed.fillMissingDates
import unnamed.toLongValue

data class OrdersVO(
        val dealOrderAmt: Long = 0,
        val dealOrderCnt: Long = 0,
        val payOrderAmt: Long = 0,
        val payOrderCnt: Long = 0,
        val avgOrderPmv: Double = 0.0,
        val dataList: List<OrdersDTO> = listOf()
) {
    /**
     * Must be assigned before toViewModel is called, or reading it throws.
     */
    lateinit var req: OverviewReqBase

    /**
     * Array order is fixed as deal amount, deal count, pay amount, pay count, then average, and
     * toViewModel reads by these indices.
     */
    private fun toMultiList(startTime: Long, endTime: Long): Array<List<DataPoint>> {

        val dealOrderAmtDps = ArrayList<DataPoint>()
        val dealOrderCntDps = ArrayList<DataPoint>()
        val payOrderAmtDps = ArrayList<DataPoint>()
        val payOrderCntDps = ArrayList<DataPoint>()
        val avgOrderPmvDps = ArrayList<DataPoint>()

        // Each row adds one point at its dt to all five series.
        dataList.forEach {
            dealOrderAmtDps += DataPoint(it.dt, it.dealOrderAmt.toDouble())
            dealOrderCntDps += DataPoint(it.dt, it.dealOrderCnt.toDouble())
            payOrderAmtDps += DataPoint(it.dt, it.payOrderAmt.toDouble())
            payOrderCntDps += DataPoint(it.dt, it.payOrderCnt.toDouble())
            avgOrderPmvDps += DataPoint(it.dt, it.avgOrderPmv)
        }

        return arrayOf(
                fillMissingDates(startTime, endTime, dealOrderAmtDps),
                fillMissingDates(startTime, endTime, dealOrderCntDps),
                fillMissingDates(startTime, endTime, payOrderAmtDps),
                fillMissingDates(startTime, endTime, payOrderCntDps),
                fillMissingDates(startTime, endTime, avgOrderPmvDps)
        )
    }

    fun toViewModel(vo: OrdersVO?): HashMap<TYPE, LineChartModel> {
        val list = toMultiList(req.startTime, req.endTime)
        // With no comparison object, prepareList and every comparison value stay null.
        val prepareList = vo?.toMultiList(vo.req.startTime, vo.req.endTime)
        val map = HashMap<TYPE, LineChartModel>()
        map[TYPE.DealOrderAmt] = LineChartModel(dealOrderAmt, vo?.dealOrderAmt, TYPE.DealOrderAmt, list[0], prepareList?.get(0))
        map[TYPE.DealOrderCnt] = LineChartModel(dealOrderCnt, vo?.dealOrderCnt, TYPE.DealOrderCnt, list[1], prepareList?.get(1))
        map[TYPE.PayOrderAmt] = LineChartModel(payOrderAmt, vo?.payOrderAmt, TYPE.PayOrderAmt, list[2], prepareList?.get(2))
        map[TYPE.PayOrderCnt] = LineChartModel(payOrderCnt, vo?.payOrderCnt, TYPE.PayOrderCnt, list[3], prepareList?.get(3))
        // The average is a Double, so both totals go through toLongValue.
        map[TYPE.AvgOrderPmv] = LineChartModel(toLongValue(avgOrderPmv), if (vo != null) toLongValue(vo.avgOrderPmv) else null, TYPE.AvgOrderPmv, list[4], prepareList?.get(4))
        return map
    }
}
