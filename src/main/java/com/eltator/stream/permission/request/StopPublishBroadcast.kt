/*
 * Payload on the remote end-publish-stream broadcast route; every field is nullable and defaults
 * to null.
 */
package com.eltator.stream.permission.request

import unnamed.RouteMapping

@RouteMapping(url = "broadcast://_streammgt/remote-end-publish-stream")
data class StopPublishBroadcast(
    val groupId: String? = null,
    val code: Int? = null,
    val message: String? = null
)
