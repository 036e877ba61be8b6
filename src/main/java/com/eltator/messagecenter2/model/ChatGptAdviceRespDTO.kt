package com.eltator.messagecenter2.model

/** The AI reply advices for the last customer message of a conversation. */
data class ChatGptAdviceRespDTO(
    val conversationId: String? = null,
    val advices: List<AssistantAdvice>? = null,
)
