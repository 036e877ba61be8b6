/*
 * Mutable holder for a subscribe token and a group id, both null until assigned.
 */
package com.eltator.admin.live.stream.bean

data class ServiceTokenInfo(
    /**
     * 服务token
     */
    var subscribeToken: String? = null,
    /**
     * ImGroupId
     */
    var groupId: String? = null,
)
