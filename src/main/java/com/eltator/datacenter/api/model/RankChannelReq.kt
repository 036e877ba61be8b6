/*
 * Paged channel-ranking query over a time window, five rows by default.
 */
package com.eltator.datacenter.api.model

data class RankChannelReq(
    val startTime: Long, // 对交易数据类精确到秒, 对用户行为类精确到天
    val endTime: Long,
    val pageNum:Int = 1,
    val pageSize:Int = 5,
)
