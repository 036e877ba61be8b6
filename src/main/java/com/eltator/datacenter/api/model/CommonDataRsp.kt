/*
 * Wraps one page of a data query response: paging fields, a message, and rows kept as raw JSON
 * objects, plus nested row types that callers turn each row into. Three of the row types parse a
 * row with the shared Gson instance, and any failure gives null instead of an exception.
 * EventsData and TradeOrders then turn a parsed row into chart DataPoints, with dt as the x value.
 * The other row types have no converter in this file.
 */
package com.eltator.datacenter.api.model

import com.eltator.common.model.TimestampSerializer
import com.eltator.framework.chart.line.DataPoint
import unnamed.GsonProvider
import com.google.gson.JsonObject
import com.google.gson.annotations.JsonAdapter

/**
 * Rows arrive as untyped JsonObject in data, and each nested type's fromJson maps one row.
 */
data class CommonDataRsp(
    val total: Long? = null,
    val seqUnique: CommonDataReq.SeqUnique? = null,
    val pageNum: Long? = null,
    val pageSize: Long? = null,
    val hasNext: Boolean? = null,
    val message: String? = null,
    val data: List<JsonObject>? = null
) {
    /**
     * Ranking row where conversionRate is text but conversationRate is a Long, so the two fields
     * are filled from different JSON keys and callers must parse the text one themselves.
     */
    data class VisitorRankingListData(
        val conversionRate: String? = null, //转化率
        val sourcePage: String? = null, //来源页面
        val completedCheckoutCnt: Long? = null, //完成结账次数
        val uv: Long? = null, //访问独立用户数
        val conversationRate: Long? = null
    )

    /**
     * dt is read through TimestampSerializer instead of Gson's plain number handling, and the
     * amount stays a string.
     */
    data class SalesResultsQueryData(
        @JsonAdapter(TimestampSerializer::class)
        val dt: Long? = null, //日期
        val payOrderAmt: String? = null
    )

    data class ConversionRateTimezoneData(
        val executionTime: Long? = null,
        val completedCheckoutRate: Double? = null,//完成结账百分比
        val addPaymentInfoRate: Long? = null,//添加支付信息百分比
        val addLogiInfoRateV2: Long? = null,
        val visitCheckoutRate: Double? = null,//访问结账百分比
        val addLogiInfoRateV3: Long? = null,
        val visitProductCnt: Long? = null,//商品访问数
        val visitCartCnt: Long? = null,//购物车访问数
        val storeId: String? = null,
        val addCartCnt: Long? = null,//加入购物车数
        val visitStoreCnt: Long? = null,//店铺访问数
        val addUserInfoCntRate: Long? = null,
        val addUserInfoCnt: Long? = null,//新增用户信息数
        val addUserInfoRateV2: Long? = null,
        val addLogiInfoCnt: Long? = null,
        val addLogiInfoCntRate: Long? = null,
        val completedCheckoutRateV3: Long? = null,
        val addCartRate: Double? = null, //添加购物车转化率
        val uv: Long? = null,
        val completedCheckoutCnt: Long? = null,  //完成付款数
        val overallRate: Double? = null,
        val addPaymentInfoRateV2: Long? = null,
        val addPaymentInfoCnt: Long? = null,
        val addPaymentInfoRateV3: Long? = null,
        val visitCheckoutCnt: Long? = null,
        val addUserInfoRateV3: Long? = null
    ) {
        companion object {
            // Returns null when the element cannot be parsed
            fun fromJson(json: JsonObject?): ConversionRateTimezoneData? {
                // runCatching catches any Throwable Gson throws, such as a number field holding an
                // object, and getOrNull turns it into null. A null json also ends as null, because
                // Gson returns null for it and the cast to the non-null type then throws inside
                // the block.
                return runCatching {
                    GsonProvider.gson.fromJson(json, ConversionRateTimezoneData::class.java) as ConversionRateTimezoneData
                }.getOrNull()
            }
        }
    }

    /**
     * Every field, counts and ratio included, is kept as a string exactly as sent.
     */
    data class UaDeviceVistorsData(
        val completedCheckoutCnt: String? = null, //完成订单数
        val visitCheckoutCnt: String? = null, //看到结账页面上
        val uv: String? = null,        //独立用户数
        val uaType: String? = null, //设备
        val completedCheckoutRatio: String? = null   //完成率
    )

    data class EventsData(
        @JsonAdapter(TimestampSerializer::class)
        val dt: Long? = null,
        val pv: Long? = null,
        val uv: Long? = null
    ) {
        companion object {
            // Returns null when the element cannot be parsed
            fun fromJson(json: JsonObject?): EventsData? {
                // Same pattern as ConversionRateTimezoneData.fromJson: a malformed or null row
                // gives null.
                return runCatching {
                    GsonProvider.gson.fromJson(json, EventsData::class.java) as EventsData
                }.getOrNull()
            }
        }
        /**
         * Missing values plot as zero, so a row {dt: null, pv: null} becomes DataPoint(0, 0.0)
         * rather than being dropped.
         */
        fun getPvDataPoint():DataPoint{
            return DataPoint(dt ?: 0L, (pv ?: 0L).toDouble())
        }
        fun getUvDataPoint():DataPoint{
            return DataPoint(dt ?: 0L, (uv ?: 0L).toDouble())
        }
    }

    /**
     * The amount and count fields are Longs, while customerPrice is text that getPmvDataPoint
     * parses.
     */
    data class TradeOrders(
        @JsonAdapter(TimestampSerializer::class)
        val dt: Long? = null,
        val slTotalAmt: Long? = null, //销售额
        val payOrderAmt: Long? = null, //成交金额
        val payOrderCnt: Long? = null, //成交单量
        val slOrderCnt: Long? = null, //销售单量
        val customerPrice: String? = null, //pmv
    ) {
        companion object {
            // Returns null when the element cannot be parsed
            fun fromJson(json: JsonObject?): TradeOrders? {
                return runCatching {
                    GsonProvider.gson.fromJson(json, TradeOrders::class.java) as TradeOrders
                }.getOrNull()
            }
        }

        /**
         * A null payOrderAmt plots as 0.0 at x = dt, or 0 when dt is also missing.
         */
        fun getPayOrderAmtDataPoint():DataPoint{
            return DataPoint(dt ?: 0L, (payOrderAmt ?: 0L).toDouble())
        }
        fun getPayOrderCutDataPoint():DataPoint{
            return DataPoint(dt ?: 0L, (payOrderCnt ?: 0L).toDouble())
        }
        fun getPmvDataPoint():DataPoint{
            // Starts at 0.0 so a null price and a non-numeric one both plot as zero, while "12.50"
            // plots as 12.5.
            var pmv = 0.0
            if (customerPrice != null) {
                try {
                    pmv = customerPrice.toDouble()
                } catch (e: NumberFormatException) {
                    // unparseable price stays 0.0
                }
            }
            return DataPoint(dt?:0L,pmv)
        }
    }


    /**
     * Gson matches field names exactly, so newPurchaseCnt and newpurchaseCnt are filled from two
     * different JSON keys, and either may be null.
     */
    data class RepurchaseHourlyRtData(
        val storeId: String? = null,
        @JsonAdapter(TimestampSerializer::class)
        val dt: Long? = null, //日期
        val newPurchaseCnt: String? = null,
        val repurchaseCnt: String? = null,
        val newpurchaseCnt: String? = null
    )

    /**
     * All values, including repurchaseRate, are kept as strings as received.
     */
    data class RepurchaseHourlyRtSummaryData(
        val repurchaseRate: String? = null, //复购率
        val storeId: String? = null,
        val purchaseUserCnt: String? = null, //复购用户数
        val repurchaseCnt: String? = null, //复购订单数
        val newpurchaseCnt: String? = null,
    )
}
