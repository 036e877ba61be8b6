package com.eltator.service.protocol

import unnamed.RouteAnnotation

/**
 * Subscription group member count.
 *
 * @property group String Subscription Group Group
 */
@RouteAnnotation(url = "dubbo://com.eltator.service.state.api.StateService/countGroupMember")
data class GroupMemberCountReq(
    val group: String
)
