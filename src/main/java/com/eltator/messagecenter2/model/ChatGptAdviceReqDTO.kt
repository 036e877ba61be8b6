package com.eltator.messagecenter2.model

/** Asks for AI reply advices to [content], received on channel [from] ("FACEBOOK", "ONLINE"...). */
data class ChatGptAdviceReqDTO(
    val content: String,
    val from: String,
    val conversationId: String,
)
