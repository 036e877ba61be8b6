package com.eltator.messagecenter2.event

/**
 * 会话 Opt-in 事件
 * @property conversationId 会话ID
 */
data class OptIntEvent(val conversationId: String)
