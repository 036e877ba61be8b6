package com.eltator.service.protocol

/**
 * Subscription group member count.
 *
 * @property count Long Number of subscription group members
 */
data class GroupMemberCount(
    val count: Long
)
