/*
 * Request model for sending a templated answer into a conversation, where the answer may carry
 * text, an image and nested button entities.
 */
package com.eltator.messagecenter2.model

/**
 * Only messageType and dfpToken are var, so only those two can be reassigned after construction.
 */
data class TemplateMessageReq(
    val conversationId: String,
    var messageType: String,
    val answer: Answer,
    var dfpToken: String? = null,
    val clientSeq: String? = null,
    val quoteMessageId: String? = null,
    val channel: String? = null,
) {
    data class Answer(
        val content: String? = null,
        val buttons: List<String>? = null,
        val image: String? = null,
        val buttonEntities: List<ButtonEntity>? = null,
    ) {
        /**
         * Each entity's buttons list holds further entities, so entities form a tree; a null or
         * empty list ends a branch.
         */
        data class ButtonEntity(
            val buttonType: String? = null,
            val url: String? = null,
            val title: String? = null,
            val payload: String? = null,
            val id: String? = null,
            val buttons: List<ButtonEntity>? = null,
            /** The product (SPU) a product button opens. */
            val spuSeq: String? = null,
        )
    }
}
