package com.eltator.messagecenter2.inbox

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import com.eltator.common.http.model.ApiException
import com.eltator.messagecenter2.IMManager
import com.eltator.messagecenter2.model.ConversationItem
import com.eltator.messagecenter2.model.FollowState
import com.eltator.messagecenter2.event.ConversationMergedEvent
import com.eltator.messagecenter2.select.ConversationFilterManager
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import unnamed.AppContextHolder
import unnamed.ChatMessageEvent
import unnamed.ConversationItemMapper
import unnamed.ConversationFilter
import unnamed.EventBus
import unnamed.MessageUpdateEvent
import unnamed.NotifyRvRefresh
import unnamed.RouteBuilder
import unnamed.UnreadChangeEvent

class InboxConversationListVM : BaseBizVM() {

    private val repository = InboxConversationListRepository()

    private val pageSize = 20

    /** 全量会话列表数据源 */
    internal val conversations = CopyOnWriteArrayList<ConversationItem>()

    val listChanges = MutableLiveData<NotifyRvRefresh>()

    /** 会话列表的可观察数据流，每次变更后发出列表的副本 */
    val conversationFlow = listChanges.asFlow().map {
        // Items are changed in place (assignStaffId, state), so each emission copies them to keep
        // its snapshot fixed.
        conversations.map { conversation -> conversation.copy() }
    }.flowOn(Dispatchers.IO)

    /** 标记是否已完成初始加载 */
    var initialLoaded = false

    val connectionError = MutableLiveData<Boolean>()

    var accountMode = 0

    var queryContext: String? = null

    val hasMore = MutableLiveData<Boolean>()

    private suspend fun loadMoreFromRemote(afterCreateTime: Long?, afterCursor: String?) {
        val items = conversations
        val result = repository.loadMore(afterCreateTime, accountMode, afterCursor, pageSize)
        // A null time and cursor means the first page. The list is cleared only after the request
        // has returned.
        if (afterCreateTime == null && afterCursor == null) {
            items.clear()
        }
        queryContext = result?.queryContext
        val data = result?.list ?: emptyList()
        items.addAll(data)
        listChanges.value = if (afterCreateTime == null && afterCursor == null) {
            NotifyRvRefresh(Op.ALL)
        } else {
            NotifyRvRefresh(Op.APPEND, data.size)
        }
        // A missing pageInfo or lastPage flag counts as more pages being available.
        hasMore.value = !(result?.pageInfo?.lastPage ?: false)
    }

    override fun onCreate(owner: LifecycleOwner) {
        EventBus.observe<UnreadChangeEvent>().observe(owner) { event ->
            val conversation = conversations.firstOrNull { it.id == event.conversationId }
            if (conversation != null) {
                syncUnreadCount(conversation)
            } else {
                // A conversation that is not in the list is looked up in the local database and
                // inserted.
                insertConversation(event)
            }
        }
        // A conversation was assigned to a staff member (posted by AssignVM).
        EventBus.observe<ConversationFilter>().observe(owner) {
            updateConversationAssignId(it.conversationId.orEmpty(), it.staffId.orEmpty())
        }
        EventBus.observe<ChatMessageEvent>().observe(owner) {
            refreshConversations()
        }
    }

    private fun insertConversation(event: UnreadChangeEvent) {
        val isUnreadNotify = event.isUnreadNotify
        safeLaunch {
            val sc = repository.database.getConversationById(event.conversationId)
            if (sc != null) {
                val conversationItem = ConversationItemMapper.toConversationItem(sc)
                val accountMode = accountMode
                val listChanges = listChanges
                val conversations = conversations
                if (accountMode != 0) {
                    if (isUnreadNotify) {
                        val lastUnreadIndex =
                            conversations.indexOfLast { (it.unreadCount ?: 0) > 0 }
                        if (lastUnreadIndex < 0) {
                            conversations.add(0, conversationItem)
                        } else {
                            val maxUnreadIndex = lastUnreadIndex + 1
                            // 在未读会话中按时间倒序找到插入位置
                            val targetIndex =
                                (0 until maxUnreadIndex).firstOrNull {
                                    // In unread-first mode unread items sit at the top, newest
                                    // first. The new item goes before the first unread item that
                                    // is older, or at the end of the unread block. For example,
                                    // unread times [50, 30, 10] and a new time of 40 give index 1.
                                    conversations[it].run {
                                        lastMessage?.createTime ?: createTime
                                    } < (conversationItem.lastMessage?.createTime
                                        ?: conversationItem.createTime)
                                } ?: maxUnreadIndex
                            conversations.add(targetIndex, conversationItem)
                        }
                        listChanges.value = NotifyRvRefresh(Op.ALL)
                    } else {
                        // indexOfLast returns -1 when nothing is unread, so adding 1 puts the read
                        // item at index 0. Otherwise it goes right after the last unread item.
                        val maxUnreadIndex =
                            conversations.indexOfLast { (it.unreadCount ?: 0) > 0 }.plus(1)
                        conversations.add(maxUnreadIndex, conversationItem)
                        listChanges.value = NotifyRvRefresh(Op.INSERT, maxUnreadIndex, 1)
                    }
                } else {
                    conversations.add(conversationItem)
                    if (conversations.size > 1) {
                        // In the default mode the whole list is kept newest first, so the appended
                        // item is moved into place by sorting.
                        conversations.sortWith(InsertTimeComparator)
                    }
                    listChanges.value = NotifyRvRefresh(Op.ALL)
                }
            }
        }
    }

    fun updateConversationAssignId(conversationId: String, assignId: String) {
        safeLaunch {
            conversations.firstOrNull { it.id == conversationId }?.let {
                it.assignStaffId = assignId
                listChanges.value = NotifyRvRefresh(Op.MODIFY, conversations.indexOf(it))
                repository.database.upsert(ConversationItemMapper.fromConversationItem(it))
            }
        }
    }

    fun updateFollowed(item: ConversationItem, followed: Boolean) {
        safeLaunch {
            repository.updateConversationState(item, if (followed) FollowState.FollowUp else FollowState.Default)
            val index = conversations.indexOfFirst { conversation -> conversation.id == item.id }
            if (index >= 0) {
                conversations[index].state = if (followed) FollowState.FollowUp else FollowState.Default
                listChanges.value = NotifyRvRefresh(Op.MODIFY, index)
            }
        }
    }

    override fun onInit(bundle: Bundle?) {
        safeLaunch {
            accountMode = if (IMManager.getInstance().unreadFirstEnabled) 1 else 0
            queryContext = null
            conversations.addAll(emptyList())
            if (conversations.isNotEmpty()) {
                listChanges.value = NotifyRvRefresh(Op.ALL)
            }
            IMManager.getInstance().loadUnreadFirstSwitch()
            // The mode is read again because loadUnreadFirstSwitch may change unreadFirstEnabled.
            // A value of 1 means unread-first.
            accountMode = if (IMManager.getInstance().unreadFirstEnabled) 1 else 0
            loadMoreFromRemote(null, null)
            initialLoaded = true
        }
    }

    fun deleteItem(id: String) {
        safeLaunch {
            val item = conversations.firstOrNull { it.id == id }
            if (item != null) {
                val index = conversations.indexOf(item)
                conversations.remove(item)
                listChanges.value = NotifyRvRefresh(Op.DELETE, index)
            }
            repository.deleteConversation(id)
        }
    }

    override fun shouldIgnoreError(e: Throwable): Boolean {
        // Connection failures only raise connectionError and are marked as handled. Every other
        // error is passed on.
        if (e is ApiException && e.code == "CONNECT_ERROR") {
            connectionError.value = true
            return true
        }
        return false
    }

    /** 加载下一页 */
    fun loadMore() {
        safeLaunch {
            val lastItem = conversations.lastOrNull()
            // The next page starts after the last item's effective time, paired with the
            // queryContext from the previous response.
            loadMoreFromRemote(lastItem?.lastMessage?.createTime ?: lastItem?.createTime, queryContext)
        }
    }

    /** 选择/刷新回到第一页 */
    fun selectMessage() {
        safeLaunch {
            loadMoreFromRemote(null, null)
        }
    }

    /** Opens the conversation page of the tapped row (read by the page under CONVERSATION_ITEM). */
    fun toConversationDetail(item: ConversationItem) {
        RouteBuilder(AppContextHolder.getAppContext(), "/activity/message/conversation")
            .putSerializable("CONVERSATION_ITEM", item)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .navigate()
    }

    /** Marks the conversation read on the server, then clears its unread badge in the list. */
    fun markAsRead(item: ConversationItem) {
        safeLaunch {
            repository.markConversationRead(item)
            val index = conversations.indexOfFirst { it.id == item.id }
            if (index >= 0) {
                conversations[index].unreadCount = 0
                listChanges.value = NotifyRvRefresh(Op.MODIFY, index)
            }
        }
    }

    /** Deletes the conversation from the list and the local cache. */
    fun removeConversation(item: ConversationItem) {
        deleteItem(item.id)
    }

    /** After a delete, drops the conversation's unread count from the total badge. */
    fun afterConversationDeleted(item: ConversationItem) {
        if ((item.unreadCount ?: 0) > 0) {
            safeLaunch {
                IMManager.getInstance().updateConversationUnreadCount(0, item.id)
            }
        }
    }

    /** Clears every selected conversation filter and reloads the list from the first page. */
    fun resetConversationFilterWithNotify() {
        ConversationFilterManager.instance.resetFilters()
        selectMessage()
    }

    /** A conversation was assigned ([filter]): reloads the list from the first page, as the filters now match other rows. */
    @Suppress("UNUSED_PARAMETER")
    fun searchConditionUpdated(filter: unnamed.ConversationFilter) {
        selectMessage()
    }

    /** Reloads the list from the first page, e.g. after a conversation was assigned. */
    fun refreshListAndReloadIndex() {
        selectMessage()
    }

    /** Drops the merged-away conversation and reloads the list so the surviving one shows. */
    fun conversationMerged(event: ConversationMergedEvent) {
        conversations.removeAll { it.id == event.mergedId }
        selectMessage()
    }

    /** 从第一页重新加载列表数据 */
    private fun refreshConversations() {
        safeLaunch {
            loadMoreFromRemote(null, null)
        }
    }

    /** 更新服务会话未读数 */
    private fun syncUnreadCount(item: ConversationItem) {
        safeLaunch {
            IMManager.getInstance().updateConversationUnreadCount(item.unreadCount ?: 0, item.id)
        }
    }

    /** Orders conversations newest first by last message time (the order of [InsertTimeComparator]). */
    class ConversationTimeComparator : Comparator<ConversationItem> by InsertTimeComparator

    private object InsertTimeComparator : Comparator<ConversationItem> {
        override fun compare(o1: ConversationItem, o2: ConversationItem): Int {
            // The arguments are compared in reverse to get descending order: a time of 300 sorts
            // before 200. The last message time is used, with the conversation's createTime as the
            // fallback.
            return (o2.lastMessage?.createTime ?: o2.createTime)
                .compareTo(o1.lastMessage?.createTime ?: o1.createTime)
        }
    }
}
