/*
 * Publish heartbeat request carrying only the group id, sent to the heartbeat service method.
 */
package com.eltator.stream.permission.request

import unnamed.RouteAnnotation

@RouteAnnotation(url = "dubbo://com.eltator.service.stream.management.api.StreamManagementInternalService/publishStreamHeartbeat")
data class HeartBeatReq(
    val groupId: String,
)
