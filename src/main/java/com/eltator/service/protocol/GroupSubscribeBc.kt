package com.eltator.service.protocol

import unnamed.RouteMapping

/**
 * Subscription group information changes.
 *
 * Broadcast when users subscribe to the group.
 * @property group String Subscription Group Group
 * @property uids List<String> USER_ID corresponding to the subscriber of the subscription group
 */
@RouteMapping(url = "broadcast://signal/group-subscribe")
data class GroupSubscribeBc(
    val group: String,
    val uids: List<String>
)
