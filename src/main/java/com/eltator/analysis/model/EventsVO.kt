/*
 * Builds pv and uv line chart models from totals and daily rows, optionally paired with a second
 * EventsVO for comparison. Both series are gap-filled over the time range taken from req.
 */
package com.eltator.analysis.model

import com.eltator.datacenter.api.model.TYPE
import com.eltator.framework.chart.line.DataPoint
import unnamed.fillMissingDates
import unnamed.LineChartModel

data class EventsVO(
    val pv: Long = 0,
    val uv: Long = 0,
    val dataList: List<OverviewEventsDTO> = emptyList(),
) {
    /**
     * Must be assigned before toViewModel, on this object and on any object passed in; reading it
     * unassigned throws.
     */
    lateinit var req: OverviewReqBase

    /**
     * Index 0 holds pv points and index 1 holds uv points; toViewModel relies on this order.
     */
    private fun toMultiList(startTime: Long, endTime: Long): Array<List<DataPoint>> {
        val pvList = ArrayList<DataPoint>()
        val uvList = ArrayList<DataPoint>()
        dataList.forEach {
            pvList.add(DataPoint(it.dt, it.pv.toDouble()))
            uvList.add(DataPoint(it.dt, it.uv.toDouble()))
        }
        return arrayOf(
            fillMissingDates(startTime, endTime, pvList),
            fillMissingDates(startTime, endTime, uvList)
        )
    }

    fun toViewModel(vo: EventsVO?): HashMap<TYPE, LineChartModel> {
        val cList = toMultiList(req.startTime, req.endTime)
        // A null vo makes aList null, so every comparison argument passed to LineChartModel is
        // null.
        val aList = vo?.toMultiList(vo.req.startTime, vo.req.endTime)
        return hashMapOf(
            TYPE.Pv to LineChartModel(pv, vo?.pv, TYPE.Pv, cList[0], aList?.get(0)),
            TYPE.Uv to LineChartModel(uv, vo?.uv, TYPE.Uv, cList[1], aList?.get(1))
        )
    }
}
