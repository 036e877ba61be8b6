/*
 * Holds advertisement details tied to a conversation; every field defaults to null, so any subset
 * can be supplied.
 */
package com.eltator.messagecenter2.model

import java.io.Serializable

/**
 * Implementing Serializable lets instances pass through Java object serialization.
 */
data class ConversationAd(
    val adId: String? = null,
    val adPicture: String? = null,
    val adPreviewLink: String? = null,
    val adTitle: String? = null,
    val conversationId: String? = null,
    val createTime: Long? = null,
    val id: Long? = null,
    val merchantId: String? = null,
    val thirdUserId: String? = null,
    val updateTime: Long? = null
) : Serializable
