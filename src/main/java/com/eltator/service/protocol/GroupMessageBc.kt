package com.eltator.service.protocol

import unnamed.RouteMapping

/**
 * Subscribe to group messages.
 *
 * @property group String Subscription Group Group
 * @property content String Subscription Group Content
 */
@RouteMapping(url = "broadcast://signal/group-message")
data class GroupMessageBc(
    val group: String,
    val content: String
)
