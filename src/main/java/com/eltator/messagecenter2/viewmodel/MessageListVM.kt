package com.eltator.messagecenter2.viewmodel

import com.eltator.messagecenter2.utils.ChatGptAdviceCache
import com.eltator.messagecenter2.model.AdviceReplyItem
import com.eltator.messagecenter2.model.MessageChat
import unnamed.AdminPermission

class MessageListVM {
    private suspend fun loadUserPrivilege() {
        var assignConversationPrivilege = false
        var agentReplyPrivilege = false

        // Null data leaves both flags false, so the count falls to 0.
        val privileges = createMessageApi().getPrivileges().data
        privileges?.forEach {
            if (it.toPrivilege() == AdminPermission.assignConversation) {
                assignConversationPrivilege = true
            }
            if (it.toPrivilege() == AdminPermission.agentReply) {
                agentReplyPrivilege = true
            }
        }
        // 1: may assign conversations, 2: agent reply only, 0: neither
        if (assignConversationPrivilege) {
            pendingCountLiveData.value = 1
        } else if (!assignConversationPrivilege && agentReplyPrivilege) {
            pendingCountLiveData.value = 2
        } else {
            pendingCountLiveData.value = 0
        }
        // Set before onPermissionChanged so the callback reads the new flag.
        getConversationVM().agentReplyEnabled = agentReplyPrivilege
        getConversationVM()
        getConversationVM().onPermissionChanged()
    }

    private suspend fun loadChatGptAdvice(conversationId: String, adviceItem: AdviceReplyItem, item: MessageChat) {
        // Pulls from the network only when the cache holds nothing for this conversation. Null
        // content is sent as "".
        val chatGptAdviceRespDTO = ChatGptAdviceCache.instance.getAdvice(conversationId = conversationId, pullOnEmpty = true, pullFunction = {
            fetchChatGptAdviceList(item.content ?: "")
        })
        adviceItem.chatGptAdviceRespDTO = chatGptAdviceRespDTO
        adviceItem.status = AdviceReplyItem.Status.CONTENT
        notifyChatChanged(item)
    }

    private suspend fun loadAdviceContentLibrary(item: MessageChat, conversationId: String) {
        // 分类请求"内容库"类型的话术
        val fetchAdvice = fetchAdviceList(item.content ?: "", replyType = 1)
        // Only content-library advices count. With none, adviceMap keeps its old entry and nothing
        // is redrawn.
        val data = fetchAdvice?.advices?.filter { it.adviceDataSourceType == "CONTENT_LIBRARY" }
        if (!data.isNullOrEmpty()) {
            val adviceReplyItem = AdviceReplyItem(AdviceReplyItem.Status.CONTENT, fetchAdvice)
            adviceMap[conversationId] = adviceReplyItem
            notifyChatChanged(item)
        }
    }

    private suspend fun getAdviceList(item: MessageChat, adviceReplyItem: AdviceReplyItem) {
        val fetchAdvice = fetchAdviceList(item.content ?: "", replyType = 1)
        // Marked CONTENT even when the fetch returns null, so the item stops showing as loading.
        adviceReplyItem.status = AdviceReplyItem.Status.CONTENT
        adviceReplyItem.adviceRespDTO = fetchAdvice
        notifyChatChanged(item)
    }
}
