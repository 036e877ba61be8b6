package com.eltator.service.protocol

import unnamed.RouteMapping

/**
 * Cancel the subscription information change of the group.
 *
 * Broadcast when users cancel the subscription to the group.
 * @property group String Subscription Group Group
 * @property uids List<String> USER_ID corresponding to the subscriber of the cancellation subscription group
 */
@RouteMapping(url = "broadcast://signal/group-unsubscribe")
data class GroupUnSubscribeBc(
    val group: String,
    val uids: List<String>
)
