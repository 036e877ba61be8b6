package com.eltator.service.protocol

import unnamed.RouteMapping

/**
 * Group member count change event.
 *
 * Broadcast when the number of subscription group members changes.
 * @property group String Subscription Group Group
 * @property count Long Number of subscription group members
 */
@RouteMapping(url = "broadcast://signal/group-member-count-changed")
data class GroupMemberCountChangedBc(
    val group: String,
    val count: Long
)
