package com.eltator.messagecenter2.event

/**
 * 会话合并事件
 * @property mergedId 被合并的会话ID
 * @property newConversationId 合并得到的新会话ID
 */

data class ConversationMergedEvent(val mergedId: String?,
                                    val newConversationId: String?)
