package com.eltator.messagecenter2.model

/** The Instagram post that a message refers to. */
data class IgPostContent(
    val username: String? = null,
    val caption: String? = null,
    val thumbnailUrl: String? = null,
    val mediaUrl: String? = null,
    val mediaType: String? = null,
    val permalink: String? = null,
)
