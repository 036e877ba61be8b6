/*
 * Notification routed by its annotation to a dubbo changeStreamInfo method, carrying a group id
 * plus new video size, bitrate bounds and frame rate.
 */
package com.eltator.stream.request

import com.eltator.service.protocol.Response

import unnamed.RouteAnnotation

@RouteAnnotation(url = "dubbo://com.eltator.service.stream.management.api.StreamManagementInternalService/changeStreamInfo")

data class StreamInfoChangeNotify(
    val groupId: String, val videoStreamInfo: VideoStreamInfo
) {
    data class VideoStreamInfo(
        val width: Int,
        val height: Int,
        val maxRate: Int,
        val minRate: Int,
        val frameRate: Int
    )

    data class StreamInfoChangeNotifyRsp(
        val code: String? = null,
        val message: String? = null
    )

    /**
     * Response wrapper whose payload holds the reply code and message, both nullable.
     */
    class StreamInfoChangeNotifyResp: Response<StreamInfoChangeNotifyRsp>()
}
