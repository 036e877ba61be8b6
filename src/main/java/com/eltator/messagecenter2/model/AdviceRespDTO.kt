/*
 * Carries one page of advice items for a conversation, with page number, page size and a flag for
 * further pages.
 */
package com.eltator.messagecenter2.model

data class AdviceRespDTO(
    val hasMore: Boolean? = null,
    val conversationId: String? = null,
    val channel: Boolean? = null,
    val pageNum: Int? = null,
    val pageSize: Int? = null,
    val advices: List<AdviceItemRespDTO>? = null
) {
    /**
     * Each item holds a TemplateMessageReq.Answer as its content, and all its fields default to
     * null.
     */
    data class AdviceItemRespDTO(
        val adviceId: String? = null,
        val adviceDataSourceType: String? = null,
        val sendDirectly: Boolean? = null,
        val content: TemplateMessageReq.Answer? = null,
        val messageType: String? = null,
    )
}
