/*
 * Heartbeat response whose data gives interval and timeout, both nullable and defaulting to 0.
 */
package com.eltator.stream.permission.request

import com.eltator.service.protocol.Response

class HeartBeatRsp : Response<HeartBeatRsp.HeartBeatRspData>() {
    data class HeartBeatRspData(
        var interval: Int? = 0, // 心跳间隔
        var timeout: Int? = 0, // 超时时间
    )
}
