/*
 * Reconciles an incoming conversation with local state, reading the in-memory cache first, then
 * the conversation DAO, and inserting it with its user tags when neither has it. The found or
 * created entity is cached under its id. When the stored assignStaffId differs from the incoming
 * one, the cached entity is updated and a ConversationAssign for that single conversation is
 * posted.
 */
package com.eltator.messagecenter2

import com.eltator.messagecenter2.api.ConversationAssign
import com.eltator.messagecenter2.model.ConversationItem
import unnamed.EventBus
import unnamed.Logger2
import unnamed.toConversationEntity
import unnamed.TagDao
import unnamed.toTagEntity

internal suspend fun IMManager.imConversationOnHandle(
    conversationItem: ConversationItem
) {
    var localConversation =
        conversationCache[conversationItem.id] ?: getConversationDao().getConversationById(conversationItem.id)
    if (localConversation == null) {
        localConversation = conversationItem.toConversationEntity()
        //存储会话的时候  也需要刷新一下标签
        getConversationDao().insert(localConversation)
        conversationItem.userTagList?.let { list ->
            val newList = list.map { tag -> tag.toTagEntity() }
            TagDao().insert(*newList.toTypedArray())
        }
    }
    localConversation?.let { conversationCache[conversationItem.id] = it }

    // set staff id to conversation and notify operate change.
    if (localConversation != null && localConversation.assignStaffId != conversationItem.assignStaffId) {
        // A null incoming staff id returns early, so a cleared assignment is never applied
        // locally.
        val newOpId = conversationItem.assignStaffId ?: return
        // A non-numeric id such as "abc" falls back to 0 and is stored as "0".
        val newId = try {
            newOpId.toLong()
        } catch (e: NumberFormatException) {
            0L
        }
        Logger2.tagger
            .log("reassign ${localConversation.assignStaffId} to ${newId}, at ${conversationItem.id}")
        localConversation.assignStaffId = newId.toString()
        EventBus.getEvent(ConversationAssign::class.java)
            .post(ConversationAssign(newId, false, listOf(conversationItem.id)))
    }
}
