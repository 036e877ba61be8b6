package com.eltator.messagecenter2.viewmodel

import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import com.eltator.common.http.model.ApiException
import com.eltator.messagecenter2.IMManager
import com.eltator.messagecenter2.api.ConversationPlatform
import com.eltator.messagecenter2.model.ConversationItem
import com.eltator.messagecenter2.model.FollowState
import com.eltator.messagecenter2.repository.ConversationListRepository
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import unnamed.CatalogSelector
import unnamed.ChatMessageEvent
import unnamed.ConversationItemMapper
import unnamed.EventCenter
import unnamed.LogUtils
import unnamed.MessageUpdateEvent
import unnamed.StringPair
import unnamed.UnreadChangeEvent
import unnamed.UserTagGroup
import kotlinx.coroutines.Dispatchers

class ConversationListVM : BaseBizVM() {
    private val repository = ConversationListRepository()
    private val pageSize = 20
    private var queryContext: String? = null
    private var conversationMode: Int = 0  // 0-普通模式 / 1-未读优先模式
    lateinit var platform: ConversationPlatform
    lateinit var channelId: String
    // 会话数据列表
    val conversations = CopyOnWriteArrayList<ConversationItem>()
    // 数据变更 LiveData
    val listEvent = MutableLiveData<CatalogSelector>()
    // 使用 FlowLiveDataConversions 将 LiveData 转换为 Flow
    val conversationList = listEvent.asFlow()
        .mapLatest { event ->
            LogUtils.d("haha notify $event")
            // mapLatest drops a pending mapping when a newer event arrives. The list is rebuilt
            // from copy() of each item, so the list collectors receive is separate from the one
            // edited in place below.
            conversations.map { it.copy() }
        }
        .flowOn(Dispatchers.IO)

    // 错误状态 LiveData
    val connectErrorState = MutableLiveData<Boolean>()
    // 状态 LiveData
    val hasMore = MutableLiveData<Boolean>()
    private var initialized = false

    override fun onInit(extras: Bundle?) {
        extras?.let {
            platform = it.getSerializable("PLATFORM") as? ConversationPlatform ?: ConversationPlatform.Online
            channelId = it.getString("CHANNEL_ID", "")
            repository.platform = platform
            repository.channelId = channelId
        }
        launchBiz {
            // The first mode comes from the switch already held by IMManager and only orders the
            // cached rows. It is read again after the switch is reloaded, before the remote fetch.
            conversationMode = if (IMManager.instance.unreadFirstEnabled) 1 else 0
            queryContext = null
            val items = repository.loadFromDB(conversationMode)
            conversations.addAll(items)
            if (items.isNotEmpty()) {
                listEvent.value = CatalogSelector(Op.ALL)
            }
            //再同步从服务端获取最新的列表
            IMManager.instance.loadUnreadFirstSwitch()
            conversationMode = if (IMManager.instance.unreadFirstEnabled) 1 else 0
            loadMoreFromRemote(null, null)
            // Set only after the first remote load finishes, so loadMore() cannot page from the
            // cached rows alone.
            initialized = true
        }
    }

    fun refresh() {
        launchBiz(showLoading = false) {
            loadMoreFromRemote(null, null)
        }
    }

    fun loadMore() {
        if(!initialized){
            return
        }
        launchBiz() {
            // 基准时间：列表第一项最后消息时间，无最后消息则取会话创建时间
            val referenceTime: Long? = conversations.firstOrNull()?.let {
                    item -> item.lastMessage?.createTime ?: item.createTime
            }
            loadMoreFromRemote(referenceTime, queryContext)
        }
    }

    private suspend fun loadMoreFromRemote(createTimeBarrier: Long?, queryContext: String?) {
        val response = repository.loadMore(createTimeBarrier, conversationMode, queryContext, pageSize)
        // 从头加载时先清空旧数据
        if (queryContext == null) {
            conversations.clear()
        }
        // A null response also sets the cursor to null, so the next loadMore() pages from the head
        // again.
        this.queryContext = response?.queryContext
        val list = response?.list ?: emptyList<ConversationItem>()
        // 解析到新数据：写入缓存并通知 UI
        if (list.isNotEmpty()) {
            conversations.addAll(list)
            listEvent.value = CatalogSelector(Op.APPEND, list.size)
        } else if (queryContext == null) {//刷新数据为空时设置为空界面
            listEvent.value = CatalogSelector(Op.ALL)
        }
        // 服务端是否还有更多数据
        hasMore.value = !(response?.pageInfo?.lastPage ?: false)
    }

    /**
     * In unread-first mode, unread rows come first. The item goes to the first row, up to one past
     * the last unread row, whose time is older than its own. Example: unread at 0 and 1 with none
     * older gives searchEnd 2, so it is inserted at 2.
     */
    private fun insertConversationSorted(item: ConversationItem) {
        // 1. 查找最后一个未读消息开始的下标
        var lastReadPosition: Int? = null
        for (i in conversations.size - 1 downTo 0) {
            if ((conversations[i].unreadCount ?: 0) > 0) {
                lastReadPosition = i
                break
            }
        }
        // 2. 从列表开头查找到最后一个未读消息的下一位，找到第一个时间早于新添加会话的会话
        val insertPosition: Int
        if (lastReadPosition != null) {
            val searchEnd = conversations.indexOf(conversations[lastReadPosition]) + 1
            var foundPosition: Int? = null
            if (searchEnd >= 0) {
                // The scan includes index searchEnd and is capped at the last valid index.
                for (i in 0..minOf(searchEnd, conversations.size - 1)) {
                    if ((conversations[i].lastMessage?.createTime
                            ?: conversations[i].createTime) < (item.lastMessage?.createTime
                            ?: item.createTime)) {
                        foundPosition = i
                        break
                    }
                }
            }
            if (foundPosition != null) {
                insertPosition = foundPosition
            } else {
                // 3. 没找到合适的位置，插入到最后一个未读消息之后
                insertPosition = searchEnd
            }
        } else {
            // 列表没有未读消息，直接插入到第一个位置
            insertPosition = 0
        }
        // 执行插入操作
        conversations.add(insertPosition, item)
        listEvent.value = CatalogSelector(Op.ALL)
    }

    //更新会话的负责人id
    fun updateConversationAssignId(conversationId: String, assignStaffId: String?) {
        launchBiz {
            val findConversation = conversations.find { it.id == conversationId }
            findConversation?.let { conversation ->
                // 1. 更新内存中的对象
                conversation.assignStaffId = assignStaffId
                // 2. 通知 UI 并同步到本地数据库
                val index = conversations.indexOf(conversation)
                // The UI is notified before the database update runs.
                listEvent.value = CatalogSelector(Op.MODIFY, index)
                val dbConversation = ConversationItemMapper.fromConversationItem(conversation)
                repository.getLocalDao().update(dbConversation)
            }
        }
    }

    // 更新会话关注状态
    fun updateFollowed(item: ConversationItem, followed: Boolean) {
        launchBiz {
            // Memory and UI change only after the repository call returns.
            repository.updateConversationState(item, if (followed) FollowState.FollowUp else FollowState.Default)
            //通知更新UI
            val index = conversations.indexOfFirst { it.id == item.id }
            if (index >= 0) {
                conversations[index].state = if (followed) FollowState.FollowUp else FollowState.Default
                listEvent.value = CatalogSelector(Op.MODIFY, index)
            }
        }

    }

    //将会话标记为已读
    fun updateReadState(item: ConversationItem) {
        launchBiz {
            repository.updateConversationReadState(item)
            val index = conversations.indexOfFirst { it.id == item.id }
            conversations[index].unreadCount = 0
            listEvent.value = CatalogSelector(Op.MODIFY, index)
        }
    }

    //将会话标记为未读
    fun updateUnReadState(item: ConversationItem) {
        launchBiz {
            repository.updateConversationUnReadState(item)
            val index = conversations.indexOfFirst { it.id == item.id }
            val conversationItem = conversations[index]
            conversationItem.unreadCount = 1
            // In unread-first mode, the row is removed and reinserted so it moves into the unread
            // block. It is not updated in place.
            if (conversationMode == 1) {
                conversations.remove(conversationItem)
                insertConversationSorted(conversationItem)
            } else {
                // 否则只更新 UI 界面
                listEvent.value = CatalogSelector(Op.MODIFY, index)
            }
        }
    }

    override fun shouldIgnoreError(throwable: Throwable): Boolean {
        // Connection errors are not passed on. They only raise connectErrorState.
        if (throwable is ApiException && throwable.code == "CONNECT_ERROR") {
            connectErrorState.value = true
            return true
        }
        return false
    }

    // 从数据库读取会话并按当前模式插入列表
    private suspend fun insertConversationFromDb(event: UnreadChangeEvent, isUnreadNotify: Boolean) {
        // If the row is not in the database, nothing is inserted.
        val dbConversation = repository.getLocalDao().getConversationById(event.conversationId) ?: return
        val item = ConversationItemMapper.toConversationItem(dbConversation)
        // 只处理当前渠道的会话
        if (item.partyChannelId != channelId) {
            return
        }
        if (conversationMode == 0) {
            conversations.add(item)
            // In normal mode, the whole list is re-sorted newest first by last message time,
            // falling back to createTime.
            conversations.sortByDescending { it.lastMessage?.createTime ?: it.createTime }
            listEvent.value = CatalogSelector(Op.ALL)
        } else if (!isUnreadNotify) {
            // 插入到最后一个未读会话之后，没有未读会话时插入到第一个位置
            val lastUnread = conversations.lastOrNull { (it.unreadCount ?: 0) > 0 }
            if (lastUnread != null) {
                // A conversation that is not unread goes right after the last unread row.
                val index = conversations.indexOf(lastUnread) + 1
                conversations.add(index, item)
                listEvent.value = CatalogSelector(Op.INSERT, index, 1)
            } else {
                conversations.add(0, item)
                listEvent.value = CatalogSelector(Op.INSERT, 0, 1)
            }
        } else {
            insertConversationSorted(item)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        EventCenter.get(UnreadChangeEvent::class.java).observe(owner) { event ->
            if (event.conversationId.isNullOrEmpty()) {
                launchBiz { loadMoreFromRemote(null, null) }
                return@observe
            }
            val conversation = conversations.find { it.id == event.conversationId }
            if (conversation != null) {
                // 同步会话未读数到 IM
                launchBiz {
                    IMManager.instance.updateConversationUnreadCount(conversation.unreadCount ?: 0, conversation.id)
                }
            } else {
                // 本地列表中没有该会话：从数据库读取后插入
                launchBiz { insertConversationFromDb(event, event.isUnreadNotify) }
            }
        }
        EventCenter.get(MessageUpdateEvent::class.java).observe(owner) {
            conversations.find { c -> c.id == it.message.conversationId }?.let { c -> updateUnReadState(c) }
        }
        EventCenter.get(ChatMessageEvent::class.java).observe(owner) {
            launchBiz { loadMoreFromRemote(null, null) }
        }
        EventCenter.get(StringPair::class.java).observe(owner) {
            updateConversationAssignId(it.first, it.second)
        }
        EventCenter.get(UserTagGroup::class.java).observe(owner) {
            launchBiz { repository.updateCustomTagBriefs(it.conversationId, it.customTagList) }
        }
    }

}
