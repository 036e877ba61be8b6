/*
 * Overview totals, their compare values and chart series, filled by setData from order and traffic
 * maps keyed by TYPE plus a pair of conversion rates. Only types present in the maps overwrite
 * fields, so absent types keep their earlier values. Uv fills the visitor fields, while Pv
 * supplies only its series.
 */
package com.eltator.analysis.model

import com.eltator.datacenter.api.model.TYPE
import com.eltator.framework.chart.line.DataPoint

import java.util.HashMap

import unnamed.LineChartModel

/**
 * 概览数据
 */
class SummaryData {

    /**
     * 成交金额
     */
    var orderAmount = 0L

    /**
     * 成交订单数
     */
    var orderCnt = 0L

    /**
     * 访客数
     */
    var visitorCnt = 0L

    /**
     * 支付转化率
     */
    var convertRate = 0.0

    /**
     * 成交金额对比
     */
    var orderAmtCompare: Long? = null

    /**
     * 成交订单量对比
     */
    var orderCntCompare: Long? = null

    /**
     * 访客数对比
     */
    var visitorCntCompare: Long? = null

    /**
     * 支付转化率对比
     */
    var convertRateCompare: Double? = null

    /**
     * Each series is the origin list of the matching LineChartModel and stays null until setData
     * finds that type.
     */
    var payOrderCntData: List<DataPoint>? = null
    var payOrderAmtData: List<DataPoint>? = null
    var pvData: List<DataPoint>? = null
    var uvData: List<DataPoint>? = null

    //按类型过滤--填充数据
    fun setData(
        payOrderInfo: HashMap<TYPE, LineChartModel>,
        trafficInfo: HashMap<TYPE, LineChartModel>,
        // 转换率信息，原始, 对比
        conversionRateInfo: Pair<Double?, Double?>
    ) {
        payOrderInfo[TYPE.PayOrderCnt]?.let {
            payOrderCntData = it.origin
            orderCnt = it.value.toLong()
            // A null compareValue sets the compare field to null rather than leaving the old
            // value.
            orderCntCompare = it.compareValue?.toLong()
        }
        payOrderInfo[TYPE.PayOrderAmt]?.let {
            payOrderAmtData = it.origin
            orderAmount = it.value.toLong()
            orderAmtCompare = it.compareValue?.toLong()
        }
        trafficInfo[TYPE.Uv]?.let {
            uvData = it.origin
            visitorCnt = it.value.toLong()
            visitorCntCompare = it.compareValue?.toLong()
        }
        trafficInfo[TYPE.Pv]?.let {
            pvData = it.origin
        }

        // 转化率
        convertRate = conversionRateInfo.first ?: 0.0
        convertRateCompare = conversionRateInfo.second
    }
}
