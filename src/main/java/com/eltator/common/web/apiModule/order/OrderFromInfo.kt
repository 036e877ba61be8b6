/*
 * Describes an order's source channel, live id, third-party ids and optional conversation.
 */
package com.eltator.common.web.apiModule.order

data class OrderFromInfo(
    val channelType: String,
    val liveId: String,
    val thirdChannelId: String,
    val thirdUserId: String,
    val conversationId: String?=null
    )
