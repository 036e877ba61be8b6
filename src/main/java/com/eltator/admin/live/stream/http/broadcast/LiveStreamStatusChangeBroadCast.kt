/*
 * Models a route-mapped broadcast holding a live stream id and a numeric status. isFailed compares
 * that status with SUCCESS's code, 200.
 */
package com.eltator.admin.live.stream.http.broadcast

import com.eltator.admin.R
import unnamed.RouteMapping

/**
 * 直播流状态变更广播
 */
@RouteMapping(url = "broadcast://mediumSales/public_stream/status_change")
data class LiveStreamStatusChangeBroadCast(
    // 直播稿id
    var mediumSalesId: String,

    // code
    var status: Int,
) {
    /**
     * Pairs each known code with a string resource id, and codes may share one: 105 and 300 both
     * use app_error10. A status missing from this enum still counts as failed.
     */
    enum class StatusCode(val code: Int, val errorMsg: Int) {
        UN_KNOW(100, R.string.app_error7),  // 未知错误
        TOKEN_ERROR(101, R.string.app_error7),  // Token错误
        PERMISSION_ERROR(102, R.string.app_error8),  // 无权限操作
        LIVE_STREAM_END(103, R.string.app_error9),  // 该直播视频已结束直播
        FANS_PAGE_EXPIRED(104, R.string.app_error11),   // 粉丝页已过期
        LIVE_IS_END(105, R.string.app_error10),   // 该直播视频已结束直播
        SUCCESS(200, R.string.Product_ActionSuccessful),    // 检测成功
        CLOSE(300, R.string.app_error10);    // 直播流关闭，直播视频已结束直播

        companion object
    }

    /**
     * 是否处理失败
     */
    fun isFailed(): Boolean = status != StatusCode.SUCCESS.code
}
