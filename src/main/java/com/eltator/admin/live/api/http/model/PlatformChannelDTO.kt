/*
 * Holds one platform channel's expiry, token and scope validity, notification and identity fields;
 * every field is nullable, and only connectedRecently can change after construction.
 */
package com.eltator.admin.live.api.http.model

import java.io.Serializable

data class PlatformChannelDTO(
    val expireTime: Long?,
    val validToken: Boolean?,
    val validScope: Boolean?,
    val oneTimeNotifyStatus: Boolean?,
    val mainChannel: Boolean?,
    val platformChannelAvatar: String?, // 平台频道头像
    val platformChannelId: String?, // 平台频道id
    val platform: String?,
    val platformChannelName: String?, // 平台频道名称
    val accountName: String?, // 平台账户名称
    val otnAmount: Int?,
    var connectedRecently: Boolean?
): Serializable
