/*
 * Wraps one FollowState as a conversation's state, fixed at construction.
 */
package com.eltator.messagecenter2.model

class ConversationStateDTO(
    val state: FollowState,
)
