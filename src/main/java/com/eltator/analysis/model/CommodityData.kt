/*
 * Immutable commodity order metrics, held as preformatted strings, plus an optional currency and
 * optional chart point series for order amount and product count.
 */
package com.eltator.analysis.model

import com.eltator.framework.chart.line.DataPoint

data class CommodityData(
    val orderProductNum: String,//下单商品件数
    val orderPrice: String,//下单金额
    val avgOrderProductNum: String,// 下单均摊商品件数
    val avgDayProductNum: String,//日均下单商品件数
    val avgOrderPrice: String,//下单均价
    val currency: String?,
    val orderPriceMap: List<DataPoint>?,
    val orderProductNumMap: List<DataPoint>?
)
