/*
 * Holds a push request's id and URL, visible only within this module.
 */
package com.eltator.imsocket.remote.task.ack

internal data class PushAckInfo(
    val pushReqId: String,
    val pushUrl: String
)
