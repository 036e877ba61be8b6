package com.eltator.service.protocol

/**
 * Subscription group member count.
 *
 * @property data GroupMemberCount? The number of group members, null when not returned
 */
class GroupMemberCountResp : Response<GroupMemberCount>()
