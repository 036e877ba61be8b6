/*
 * Enumerates live-room authorization error codes. Each constant's code string equals its own name,
 * so a received code can be compared directly with code.
 */
package com.eltator.admin.live.stream.bean

import androidx.annotation.Keep

@Keep
enum class AuthLiveError(val code: String) {
    /**
     * 直播ID不存在
     */
    MEDIUM_SALES_NOT_EXIST(
        "MEDIUM_SALES_NOT_EXIST",

        ),

    /**
     * 不是直播类型
     */
    MEDIUM_SALES_LIVE_TYPE_ERROR(
        "MEDIUM_SALES_LIVE_TYPE_ERROR",
    ),

    /**
     * 直播间已关闭
     */
    MEDIUM_SALES_STATUS_HAS_CLOSED(
        "MEDIUM_SALES_STATUS_HAS_CLOSED",
    ),
}
