/*
 * Immutable record of thirteen constructor properties; connectedMediumSalesId is a Long while
 * platformChannelId, platformPostId and platformVideoId are Strings, and from nests a From.
 */
package com.eltator.messagecenter2.select.bean

data class Post(
    val connectedMediumSalesId: Long,
    val crossPostedLiveVideo: List<CrossPostedLiveVideo>,
    val description: String,
    val from: From,
    val liveBroadcastPanelUrl: String,
    val permalinkUrl: String,
    val platformChannelAvatar: String,
    val platformChannelId: String,
    val platformChannelName: String,
    val platformPostId: String,
    val platformVideoId: String,
    val status: String,
    val title: String
)
