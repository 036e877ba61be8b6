package com.eltator.service.protocol

import unnamed.RouteAnnotation

/**
 * Send a group message.
 *
 * @property group String Group
 * @property content Groups Message content
 */
@RouteAnnotation(url = "dubbo://com.eltator.service.signal.api.SignalService/sendGroupMessage")
data class SendGroupMessageReq(
    val group: String,
    val content: String,
)
