/*
 * Describes a platform channel and its connectible live videos in one data class.
 */
package com.eltator.admin.live.api.http.model

/**
 * All eleven properties are nullable and default to null, so callers may omit any of them.
 */
data class PageWithConnectibleLiveVideoVO(
    val expireTime: Long? = null,
    val validToken: Boolean? = null,
    val validScope: Boolean? = null,
    val oneTimeNotifyStatus: Boolean? = null,
    val mainChannel: Boolean? = null,
    val platformChannelAvatar: String? = null,
    val platformChannelId: String? = null,
    val platform: String? = null,
    val platformChannelName: String? = null,
    val accountName: String? = null,
    val connectibleLiveVideos: List<ConnectibleLiveVideoVO>? = null
)
