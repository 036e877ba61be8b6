package com.eltator.admin.live.stream.http.broadcast

import unnamed.RouteMapping

/**
 * 直播状态变更广播
 */
@RouteMapping(url = "broadcast://mediumSales/live/status_change")
data class LiveStatusChangeBroadCast(
    // 直播稿id
    var mediumSalesId: String,

    // 直播状态
    var status: Int,
) {
    /**
     * 直播是否已结束
     */
    fun isLiveEnd(): Boolean = status == 2
}
