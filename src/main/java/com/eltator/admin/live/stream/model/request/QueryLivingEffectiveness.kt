/*
 * Request body for live-room results between two timestamps, with optional page ids, timezone and
 * room id; every field starts null.
 */
package com.eltator.admin.live.stream.model.request

/**
 * <b>
 *     直播成效 请求实体
 * </b>
 *
 */
class QueryLivingEffectiveness {

    /**
     * 起始时间戳
     */
    var startTime: Long? = null

    /**
     * 结束时间戳
     */
    var endTime: Long? = null

    var pageIds: List<String>? = null

    var timezone: String? = null

    /**
     * 直播间id
     */
    var mediumSalesId: String? = null
}
