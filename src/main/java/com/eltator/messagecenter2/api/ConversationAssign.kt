package com.eltator.messagecenter2.api

/**
 * Only staffId is required; superAdmin defaults to false, conversationIds to null.
 */
data class ConversationAssign(
    val staffId: Long,
    val superAdmin: Boolean = false,
    val conversationIds: List<String>? = null,
) {
    /** Whether the event assigns at least one conversation. */
    val assign: Boolean
        get() = !conversationIds.isNullOrEmpty()
}
