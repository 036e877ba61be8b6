/*
 * Holds one connectible live video as a serializable value. Only platformPostId and
 * platformVideoId are required, while every other field defaults to null, and crossPostedLiveVideo
 * nests further entries of this same type.
 */
package com.eltator.admin.live.api.http.model

import java.io.Serializable

/**
 * accountName is the only var here, so it can still be set after construction. The from field
 * points to a CrossPostFromVO.
 */
data class ConnectibleLiveVideoVO(
    val title: String? = null,
    val description: String? = null,
    var accountName: String? = null,
    val platformChannelId: String? = null,
    val platformChannelName: String? = null,
    val platformChannelAvatar: String? = null,
    val permalinkUrl: String? = null,
    val liveBroadcastPanelUrl: String? = null,
    val platformPostId: String,
    val platformVideoId: String,
    val status: String? = null,
    val connectedMediumSalesId: String? = null,
    val broadcastStartTime: Long?= null,
    val from: CrossPostFromVO?=null,
    val crossPostedLiveVideo: List<ConnectibleLiveVideoVO>? = null
) : Serializable
