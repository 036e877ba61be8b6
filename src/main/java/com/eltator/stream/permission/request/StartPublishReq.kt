/*
 * Start-publish request pairing a group id with required video settings, plus a nested response
 * type.
 */
package com.eltator.stream.permission.request

import unnamed.RouteAnnotation

@RouteAnnotation(url = "dubbo://com.eltator.service.stream.management.api.StreamManagementInternalService/startPublishStream")
data class StartPublishReq(
    val groupId: String,
    val videoStreamInfo: VideoStreamInfo,
) {
    /**
     * Every field must be given; none has a default value.
     */
    data class VideoStreamInfo(
        val width: Int,
        val height: Int,
        val maxRate: Int,
        val minRate: Int,
        val frameRate: Int,
    )

    data class StartPublishRsp(
        var code: String? = null,
        var message: String? = null,
    )
}
