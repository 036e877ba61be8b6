package com.eltator.datacenter.api.model

/**
 * pageNo starts at 1 and pageSize defaults to 2000 rows. Requests that share an apiSeq are told
 * apart only by seqUnique.
 */
data class CommonDataReq(
    val apiSeq: ApiSeq,
    val pageNo: Int = 1,
    val pageSize: Int = 2000,
    val seqUnique: SeqUnique, // 区别同一apiSeq下是不同维度周末的请求
    val map: MapData,
) {
    /**
     * True only for currentTotal. periodTotal and every other value give false.
     */
    fun isCurrentTotal() = seqUnique == SeqUnique.currentTotal

    enum class ApiSeq {
        // 交易数据，精确到秒
        SL_SellerAdminShoplytics_Overview_TradeOrders,

        // 用户行为，精确到秒
        SL_SellerAdminShoplytics_Overview_Events,

        // 促销数据，精确到秒
        SL_SellerAdmin_utm_salesResultsQuery,

        //trade复购率基础数据接口,每小时统计
        SL_SellerAdminShoplytics_detail_repurchase_hourly_rt,

        //trade复购率基础数据接口，统计从自然天的零点开始到该api调用的时间点为止
        SL_SellerAdminShoplytics_detail_repurchase_hourly_rt_summary,

        //流量渠道分类接口
        SL_SellerAdminShoplytics_channel_visitor_ranking_list,

        //首页用户转化率时区接口
        SL_SellerAdminShoplytics_homePage_conversionRate_timezone,

        //首页使用设备类型UV接口
        SL_SellerAdminShoplytics_ua_deviceVistors,

        //国家和地区用户接口
        SL_SellerAdminShoplytics_country_visitor_ranking_list,

        //首页流量渠道 referrer 接口（概述、流量渠道）
        SL_SellerAdminShoplytics_source_referrer,

        //渠道 referrer 接口（登陆页）
        SL_SellerAdminShoplytics_landing_page_url,

        //ProductRank页面来源（热销商品排行图表 topSellerSpuPurchaseInfo +用CreateAt排序）
        SL_SellerAdmin_topSellerSpuPurchaseInfoNew2000,

        //overview+商品页面GMV（SL_SellerAdminShoplytics_Overview_TradeOrders）+ + index=locationAddress
        SL_SellerAdminShoplytics_Overview_locationAddressName,
    }

    enum class SeqUnique {
        unknow,             // 未定义
        current,            // 当前
        currentTotal,       // 当前时间点的总计 (如 当前天截止目前xx时xx分总计)
        period,             // 比较周期内的统计(如 本日 本周 本月 自定义时间段内的平均或总计)
        periodTotal         // 比较周期内的总计
    }

    /**
     * queryPeriod defaults to hourly, but a caller may still pass null explicitly.
     */
    data class MapData(
        val dtStart: Long, // 开始时间, 对交易数据类精确到秒, 对用户行为类精确到天(指定当天零点)
        val dtEnd: Long, // 结束时间, 对交易数据类精确到秒, 对用户行为类精确到天(指定当天零点)
        val queryPeriod: QueryPeriod? = QueryPeriod.hourly, // 类型
    )

    enum class QueryPeriod {
        hourly,
        daily
    }
}
