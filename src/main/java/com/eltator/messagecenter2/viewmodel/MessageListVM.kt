/*
 * Keeps the rows of one open conversation in chatList and tells the page how each change affects
 * them, through a CatalogSelector on listOpLiveData and a ScrollEvent on scrollLiveData. onInit
 * loads the first page through IMManager.queryMessageList and then reconciles it with the server
 * in verifyCache; loadPrevious and loadNext page outward from the oldest and newest loaded message
 * under one shared loadJob. EventBus events from onCreate feed incoming messages, unread changes
 * and input-state refreshes into the same list, and mergeRemoteList decides whether a batch
 * replaces the list or is slotted in. Smart-reply advice for each message lives in adviceMap, is
 * fetched through MessageCenterApi, and moves from LOADING to CONTENT before notifyChatChanged
 * redraws its row. conversationItem, conversationVM and inputController are lateinit, so they must
 * be assigned before onInit and before any event or click reaches this class.
 */
package com.eltator.messagecenter2.viewmodel

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.eltator.admin.R
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import com.eltator.common.http.model.ApiException
import com.eltator.common.ui.ConfirmDialog
import com.eltator.messagecenter2.IMManager
import com.eltator.messagecenter2.api.ConversationPlatform
import com.eltator.messagecenter2.api.MessageCenterApi
import com.eltator.messagecenter2.event.OptIntEvent
import com.eltator.messagecenter2.model.AdviceReplyItem
import com.eltator.messagecenter2.model.AdviceReqDTO
import com.eltator.messagecenter2.model.AdviceRespDTO
import com.eltator.messagecenter2.model.ChatGPTErrCode
import com.eltator.messagecenter2.model.ChatGptAdviceReqDTO
import com.eltator.messagecenter2.model.ChatGptAdviceRespDTO
import com.eltator.messagecenter2.model.ConversationItem
import com.eltator.messagecenter2.model.LoadDirection
import com.eltator.messagecenter2.model.LoadMsgResult
import com.eltator.messagecenter2.model.MessageChat
import com.eltator.messagecenter2.model.MessageNewLine
import com.eltator.messagecenter2.model.MessageType
import com.eltator.messagecenter2.model.MsgSendErrCode
import com.eltator.messagecenter2.model.SendImageItem
import com.eltator.messagecenter2.model.TemplateMessageReq
import com.eltator.messagecenter2.model.isWhatsInvalid
import com.eltator.messagecenter2.model.isWaMessageBalance
import java.util.Calendar
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import unnamed.ActivityRouteBuilder
import unnamed.ActivityUtils
import unnamed.AppContextHolder
import unnamed.AppLogger
import unnamed.CatalogSelector
import unnamed.ChatMessageEvent
import unnamed.CommonUtils
import unnamed.ConversationInputController
import unnamed.EventBus
import unnamed.FragmentArgs
import unnamed.I18n
import unnamed.MessageUpdateEvent
import unnamed.NotifyRvRefresh
import unnamed.ScrollEvent
import unnamed.SingleToastUtil
import unnamed.StringPair
import unnamed.TimeDisplayRule
import unnamed.ToastUtils
import unnamed.UnreadChangeEvent
import unnamed.UnreadCountEvent

class MessageListVM : BaseBizVM() {
    /**
     * Replaced by a copy in the UnreadChangeEvent observer, so code that keeps an older reference
     * does not see later unread counts or last messages.
     */
    lateinit var conversationItem: ConversationItem

    /**
     * Assigned only from saved state in this class; when true, the first page is centred on the
     * found message, verifyCache is skipped and forceLoadFromServer stays idle while newer pages
     * exist.
     */
    private var openFromSearch = false

    /** Whether the conversation was opened from a search result ([openFromSearch]). */
    val isOpenFromSearch: Boolean get() = openFromSearch
    /**
     * While this job is active, a second loadPrevious or loadNext call returns at once, so only
     * one page request runs at a time.
     */
    private var loadJob: Job? = null

    /** The page load that is running or last ran ([loadJob]), null before the first one. */
    val currentLoadJob: Job? get() = loadJob
    /**
     * Counts forceLoadFromServer calls; it goes back to 0 on the 16th call, which is the only call
     * that queries the server.
     */
    private var forceLoadCounter = 0
    var scrollOffset = 0
    /**
     * The setter gets a JVM name of its own because the default setListOnBottom(Boolean) would
     * clash with the setListOnBottom method declared further down.
     */
    @set:JvmName("setListOnBottomValue")
    var isListOnBottom = false
    /**
     * Stays true until 200 ms after the first page and its cache check have finished.
     */
    var isInitialLoad = true
    /**
     * Set once the first page is in chatList; until then autoToggleAdvice gives up scanning for
     * advice.
     */
    var hasLoadedOnce = false
    var isRefreshing = false
    /**
     * Once true, autoToggleAdvice does nothing, so at most one automatic advice load happens while
     * it stays set.
     */
    var hasScannedAdvice = false
    var calendar: Calendar? = null

    lateinit var conversationVM: ConversationVM

    lateinit var inputController: ConversationInputController

    /**
     * Rows for the adapter: mostly MessageChat, but other rows can be inserted
     * (newLineState.tryInsertSelf adds one), which is why lookups test `is MessageChat`.
     * Copy-on-write lets coroutines and observers iterate while other code adds rows. Every change
     * must be followed by a matching listOpLiveData event, or the adapter's positions drift from
     * this list.
     */
    val chatList: CopyOnWriteArrayList<Any> = CopyOnWriteArrayList()
    companion object {
        /** Whether [next] came less than three minutes after [pre], so no time shows between them. */
        @JvmStatic
        fun isCloseInTime(pre: MessageChat, next: MessageChat): Boolean =
            next.createTime - pre.createTime < 3 * 60 * 1000
    }

    /**
     * Setting value on the main thread reaches active observers at once, so two assignments in a
     * row (as in appendMessage) both get through in order.
     */
    val listOpLiveData = MutableLiveData<CatalogSelector>()
    /**
     * A ScrollEvent of -1 asks the page to scroll to the bottom; any other value is a row index.
     */
    val scrollLiveData = MutableLiveData<ScrollEvent>()
    val unreadCountLiveData = MutableLiveData(0)
    private val maxMessageCount = 2000

    /**
     * 是否还有下一页
     */
    val hasNextLiveData = MutableLiveData<Boolean>(false)

    /**
     * 是否还有上一页
     */
    val hasPreviousLiveData = MutableLiveData<Boolean>(false)
    val indexLiveData = MutableLiveData<Int>()
    /**
     * Empty until a conversation is set; markReadInServer does nothing while it is empty.
     */
    var conversationId = ""
    /**
     * Added with register rather than observe, so it is not tied to a lifecycle owner and
     * onDestroy must remove it.
     */
    private val chatListener = Observer<OptIntEvent> {
        queryOptIntPermission()
    }
    /**
     * Holds the unread count, the first unread message's id and timestamp, and the newest message
     * id, and places the new-message marker into chatList.
     */
    val newLineState = MessageNewLine()
    var searchKeyword = ""

    /** The page's load and input flags, keyed by ConversationFragment's MESSAGE_ATTACHED_* names. */
    val isMidLoadingMap = HashMap<String, Boolean>()

    /** Set when a reply event makes the page rebind every row. */
    var isSimulMessage = false

    /** True until the conversation's merged (guest) status has reached the page. */
    var isDefault = true

    /** How many of this conversation's messages failed to send (sendStatus -1). */
    val pendingCountLiveData = MutableLiveData(0)

    /** Forgets the count of new messages that arrived while the list was away from the bottom. */
    fun clearCachedMsgCount() {
        // The check stops observers from being woken when the count is already 0.
        if (unreadCountLiveData.value != 0) unreadCountLiveData.value = 0
    }

    /**
     * Shows the new-message reminder for the count in [unreadCountLiveData]: the page shows it
     * while the list is away from the bottom.
     */
    fun showNewMessageTip() {
        // Assigning the current value back makes every active observer receive it again without
        // changing the count.
        unreadCountLiveData.value = unreadCountLiveData.value
    }

    /** Failed messages of the loaded list, in list order. */
    private fun failedMessages(): List<MessageChat> =
        chatList.filterIsInstance<MessageChat>().filter { it.sendStatus == -1 }

    /** Recounts the failed messages for [pendingCountLiveData]. */
    fun refreshPendingCount() {
        pendingCountLiveData.value = failedMessages().size
    }

    /** Sends every failed message of the list again. */
    fun sendPendingMessage() {
        // Each failed message goes through ConversationVM's resend path without asking the user
        // first; the count is then read again from the list.
        failedMessages().forEach { conversationVM.confirmResend(it) }
        refreshPendingCount()
    }

    /** Tells the server that this conversation has been read. */
    fun markReadInServer() {
        // With no conversation id there is nothing to clear on the server.
        if (conversationId.isEmpty()) return
        safeLaunch {
            IMManager.getInstance().clearServerUnread(conversationId)
        }
    }

    /**
     * The time left to answer a Zalo conversation, as hours and minutes ("2:05"), from the
     * reply limit's deadline; "0:00" once it has passed or no limit is loaded.
     */
    fun getRemainingTime(): String {
        val deadline = conversationVM.zaloLimit?.deadline ?: 0L
        // Integer division drops partial minutes: 125.9 minutes left gives 125, shown as "2:05". A
        // deadline in the past gives a negative value, which is clamped to 0.
        val minutes = ((deadline - System.currentTimeMillis()) / 60_000L).coerceAtLeast(0L)
        // Locale.US keeps the digits ASCII whatever the device language is.
        return String.format(java.util.Locale.US, "%d:%02d", minutes / 60, minutes % 60)
    }

    override fun onInit(savedInstanceState: Bundle?) {
        // Without saved state, the caller must already have set conversationItem and
        // conversationId.
        if (savedInstanceState != null) {
            openFromSearch = savedInstanceState.getBoolean("OPEN_FROM_SEARCH")
            searchKeyword =
                savedInstanceState.getString("RECORD_SEARCH_KEYWORD") ?: ""
            conversationItem =
                savedInstanceState.getSerializable("CONVERSATION_ITEM") as ConversationItem
            conversationId = conversationItem.id
        }

        // Each fetch below starts a coroutine of its own and returns at once, so the message list
        // loads without waiting for profile, advice settings or privileges.
        safeLaunch {
            fetchUserProfile()
            fetchSmartAdvice()
            listUserPrivilege()

            // 一开始打开会话
            var direction = LoadDirection.Up
            // Up from Long.MAX_VALUE asks for the newest page.
            var element = Long.MAX_VALUE
            // For a search hit, lastMessage holds the found message, so the page is centred on its
            // time.
            if (openFromSearch) {                            // 搜索点击列表进入, 需要传 Middle
                direction = LoadDirection.Middle
                element =
                    conversationItem.lastMessage?.createTime
                        ?: element
            }

            // The last message's id is passed in both cases; only the direction and the time
            // anchor change.
            val result = IMManager.getInstance().queryMessageList(
                conversationId,
                direction,
                element,
                isRefresh = false,
                screenMsgId = conversationItem.lastMessage?.id
            )
            // Flags the result leaves null keep their previous values.
            updatePageFlags(result)

            val e = chatList

            result.list?.let {
                e.addAll(it)
            }

            val unreadPosition: Int

            if (openFromSearch) {
                // 搜索点击列表进入, 定位到搜索的消息
                unreadPosition = indexOfMessage(conversationItem.lastMessage?.id)
                if (searchKeyword.isNotEmpty() && e.getOrNull(unreadPosition) is MessageChat) {
                    (e[unreadPosition] as MessageChat).isSearchMessage = true
                }
            } else {
                // newLineState gets the count before the list is shown (and before the badge change
                // below brings the chat's own count to 0), so the new-message marker can be placed
                // once verifyCache runs.
                newLineState.unreadCount = conversationItem.unreadCount?.toInt() ?: 0
                // The badge gets the negated count. For a chat with 5 unread, -5 is posted, the
                // global total drops by 5, and if this class's own UnreadChangeEvent observer
                // receives the event, the chat's count becomes 5 + (-5) = 0. A null count still
                // posts the event but leaves the global total alone.
                if (conversationItem.unreadCount != null) {
                    updateUnreadBadge(-conversationItem.unreadCount!!)
                } else {
                    updateUnreadBadge(conversationItem.unreadCount)
                }
                unreadPosition = -1
            }
            hasLoadedOnce = true
            // Op.ALL rebinds every row, because the list was filled in one step.
            listOpLiveData.value = CatalogSelector(operation = Op.ALL)

            scrollLiveData.value = ScrollEvent(unreadPosition)

            // A search page is centred in the middle of the history rather than at its newest end,
            // so there is nothing newer to check against the server.
            if (!openFromSearch) {
                verifyCache(
                    element,
                    fromLocalList = result.list,
                    verifyLocalList = true
                )
            }
            // Runs once the list is known, so the newest customer message can get advice at once.
            autoToggleAdvice()

            if (isInitialLoad) {
                delay(200)
                isInitialLoad = false
            }
        }
    }

    private fun fetchUserProfile() {
        // Copies the profile carried by the conversation into the shared ConversationVM.
        safeLaunch {
            // The profile comes with the conversation; there is no separate profile request.
            conversationVM.userProfile.value = conversationItem.userProfileVo
        }
    }

    private fun fetchSmartAdvice() {
        // The result goes to the shared ConversationVM, where other parts of the page read it.
        safeLaunch {
            conversationVM.smartAdvice.value = createMessageApi().getAdviceSettings().data
        }
    }

    private fun listUserPrivilege() {
        safeLaunch {
            conversationVM.userPrivileges.value = createMessageApi().getPrivileges().data
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Updates to existing messages are handled by MessageListObserver.
        EventBus.channel(MessageUpdateEvent::class.java).observe(owner, MessageListObserver(this, 0))
        EventBus.channel(UnreadChangeEvent::class.java).observe(owner,
            Observer<UnreadChangeEvent> {
                // Events about other conversations are ignored.
                if (it.conversationId == conversationId) {
                    // The event's count is a change, added to the chat's own count (opening a chat
                    // with 5 unread posts -5). lastMessage is replaced only by an event whose change
                    // is 0.
                    conversationItem = conversationItem.copy(
                        unreadCount = it.unreadCount?.let { change -> (conversationItem.unreadCount ?: 0) + change },
                        lastMessage = if (it.unreadCount == 0) it.message else conversationItem.lastMessage
                    )
                    // A message in the event may need the new-message marker placed next to it.
                    it.message?.let {
                        insertSelfMessage()
                    }
                }
            })

        EventBus.channel(ChatMessageEvent::class.java).observe(owner,
            Observer<ChatMessageEvent> {
                it.chats.run {
                    // mergeRemoteList reads first(), so an empty batch has to stop here.
                    if (this.isEmpty()) return@Observer
                    mergeRemoteList(this)
                }
            })
        EventBus.channel(StringPair::class.java)
            .observe(owner, Observer<StringPair> {
                // first holds a conversation id, and only this conversation's input bar is
                // refreshed.
                if (it.first == conversationId) {
                    conversationVM.refreshInputState()
                }
            })
        EventBus.channel(OptIntEvent::class.java).register(chatListener)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Pairs with the register call in onCreate; without it the listener would keep this VM
        // reachable after the page is gone.
        EventBus.channel(OptIntEvent::class.java).unregister(chatListener)
    }

    fun appendMessage(msg: MessageChat, merge: Boolean) {
        // The message always goes to the end, whatever its time.
        chatList.add(msg)

        // This is the same list, not a copy, so its size already includes the new message.
        val topItemList = chatList
        // A local message gives a LocalMessage event so the page scrolls to it; a merged one gives
        // APPEND, and any other gives INSERT at the last index. With 4 rows before the call, the
        // size is 5, so the events are INSERT 4 and then MODIFY 3.
        val xe = if (msg.isLocal()) {
            // A message sent from this device: the page scrolls to it.
            NotifyRvRefresh.LocalMessage(chatList.size - 1)
        } else if (merge) {
            CatalogSelector(Op.APPEND)
        } else {
            CatalogSelector(Op.INSERT, chatList.size - 1)
        }
        listOpLiveData.value = xe

        //刷新原来的最后一个消息
        if (topItemList.size - 2 >= 0) {
            listOpLiveData.value = CatalogSelector(Op.MODIFY, topItemList.size - 2)
        }

        // A newly added customer message may be the one that gets automatic advice.
        autoToggleAdvice()
    }

    private fun insertSelfMessage() {
        // tryInsertSelf returns the position where it placed a row, or null when it placed none.
        // The row before it is redrawn as well.
        newLineState.tryInsertSelf(chatList)?.let {
            listOpLiveData.value =
                CatalogSelector(Op.INSERT, it)
            if (it - 1 >= 0) {
                listOpLiveData.value = CatalogSelector(Op.MODIFY, it - 1)
            }
        }
    }

    /**
     * 拉取远端 list 与当前列表数据 合并
     * 1.list是否完全覆盖cache
     * 2.list是部分覆盖cache
     */
    private fun mergeRemoteList(list: List<MessageChat>) {
        // list must be non-empty for first() below; every caller checks this. When chatList holds
        // no MessageChat yet, the remote batch replaces the list.
        val lastChat = chatList.lastOrNull { it is MessageChat } as MessageChat?

        /**
         * 1.list是否完全覆盖cache
         */
        when (lastChat == null || list.first().createTime > lastChat.createTime) {
            // Replacing the list means the newest messages are now shown, so the page scrolls to
            // the bottom.
            true -> {
                chatList.clear()
                chatList.addAll(list)
                listOpLiveData.value = CatalogSelector(operation = Op.ALL)
                scrollLiveData.value = ScrollEvent(-1)
                autoToggleAdvice()
            }
            else -> {
                /**
                 * 2.list是部分覆盖cache
                 */

                kotlin.run {
                    // A remote message counts as already present when a local row has its id, or
                    // has an id equal to its clientSeq. Present messages are skipped, not updated.
                    for (chat in list) {
                        val index =
                            chatList.indexOfLast {
                                return@indexOfLast it is MessageChat && (chat.id == it.id || chat.clientSeq == it.id)
                            }
                        if (index == -1) {
                            // 插入到第一条比它新的消息之前, 没有则放到末尾
                            fun insertAt(msg: List<Any>): Int {
                                // p counts every row, markers included, so it is a real chatList
                                // index. Example: rows [msg at 10, marker, msg at 30] and a chat
                                // at 20 give p = 3 at the msg at 30, so it is inserted at 2, after
                                // the marker.
                                var p = 0
                                for (m in msg) {
                                    p++
                                    if (m !is MessageChat) continue
                                    // The comparison is strict, so a message with an equal time
                                    // goes after the existing one.
                                    if (chat.createTime < m.createTime) {
                                        return p - 1
                                    }
                                }
                                return p
                            }

                            val insertAt = insertAt(chatList)
                            fun logInsert(insertAt: Int, size: Int) {
                                AppLogger.log("insertAt $insertAt $size")
                            }

                            logInsert(insertAt, chatList.size)
                            // Past the end, appendMessage adds the row and also redraws the
                            // previous last row.
                            if (insertAt == chatList.size) {
                                appendMessage(chat, true)
                                continue
                            }
                            chatList.add(insertAt, chat)
                            listOpLiveData.value =
                                CatalogSelector(Op.INSERT, insertAt)
                        }
                    }
                    // Runs once after the whole batch, not for each message.
                    autoToggleAdvice()
                }
            }
        }
    }

    private fun updatePageFlags(result: LoadMsgResult) {
        // Each flag changes only when the server sent a value for it.
        result.hasNext?.let {
            hasNextLiveData.value = it
        }
        result.hasPrevious?.let {
            hasPreviousLiveData.value = it
        }
    }

    private fun updateUnreadBadge(count: Int?) {
        val item = conversationItem
        // The event goes out even with a null count, so listeners still learn of the chat.
        EventBus.channel(UnreadChangeEvent::class.java)
            .post(UnreadChangeEvent(item.id, item.type, item.partyChannelId, count))
        count?.let {
            val manager = IMManager.getInstance()
            // The count is a change, not a total: a total of 12 with -5 becomes 7.
            manager.updateUnreadCount(manager.totalUnreadCount + it)
        }
    }

    private fun createMessageApi(): MessageCenterApi {
        // Builds the service on every call; callers do not keep it.
        return CommonUtils.createService(MessageCenterApi::class.java)
    }

    private suspend fun verifyCache(
        offSet: Long,
        fromLocalList: List<MessageChat>?,
        verifyLocalList: Boolean
    ) {
        // The direction is always Up, checking older history below offSet against the server.
        val cacheResult = IMManager.getInstance().verifyCache(
            conversationId, offSet, LoadDirection.Up, fromLocalList, verifyLocalList
        )
        val remoteList = cacheResult.remoteList

        AppLogger.log("verifyCache $cacheResult ${remoteList?.size}")

        val liveList = listOpLiveData
        val hasPrev = hasPreviousLiveData

        val e = chatList
        if (remoteList.isNullOrEmpty()) {
            // With nothing new from the server, older pages are assumed to exist only when the
            // check did not go to the server. HEADER asks the page to update its top row.
            hasPrev.value = !cacheResult.loadFromServer
            liveList.value = CatalogSelector(operation = Op.HEADER)
        } else {
            // A batch of 19 clears hasPrevious; 20 or more keeps it true.
            hasPrev.value = remoteList.size >= 20
            when {
                //本地为空 直接把远端的数据 放在开头就行
                fromLocalList.isNullOrEmpty() -> {
                    // With no local messages there is nothing to interleave, so the batch is
                    // placed before the rows already there in one INSERT with its size.
                    e.addAll(0, remoteList)
                    liveList.value =
                        CatalogSelector(
                            operation = Op.INSERT, position = 0,
                            count = remoteList.size
                        )
                }
                else -> {
                    // With local messages present, the batch is placed by time or replaces the
                    // list.
                    mergeRemoteList(remoteList)
                }
            }
        }
        if (verifyLocalList && e.isNotEmpty()) {
            // The newest message id is recorded before insertSelfMessage below adds any marker
            // row.
            newLineState.bottomMsgId = (e.last() as MessageChat).id
        }
        insertSelfMessage()

        if (verifyLocalList) {
            // Only the first verification scrolls to the bottom; paging calls pass false and keep
            // the user's position.
            scrollLiveData.value = ScrollEvent(-1)
        }
        autoToggleAdvice()
    }

    fun getMessageAt(position: Int): MessageChat? {
        // Returns null for an index out of range or for a row that is not a message.
        return chatList.getOrNull(position) as? MessageChat
    }

    fun indexOfMessage(id: String?): Int {
        // Returns -1 when no loaded message has this id, including when id is null.
        return chatList.indexOfFirst { it is MessageChat && it.id == id }
    }

    fun forceLoadFromServer() {
        // A search page with newer pages still unloaded is not refreshed this way.
        if (openFromSearch && hasNextPage()) return
        // Calls 1 to 15 do nothing; the 16th resets the counter and queries the server. If no sent
        // message is loaded, the 16th call still resets the counter but queries nothing.
        if (++forceLoadCounter == 16) {
            forceLoadCounter = 0
            // 最后一条已发送到服务端的消息
            (chatList.lastOrNull { it is MessageChat && !it.isLocal() } as MessageChat?)?.also { msg ->
                val createTime = msg.createTime
                // Loads the page older than the newest sent message and merges it, which catches
                // messages the local store is missing.
                safeLaunch {
                    val result = IMManager.getInstance().queryMessageList(
                        conversationId,
                        LoadDirection.Up,
                        timeStamp = createTime,
                        isRefresh = false,
                        screenMsgId = null
                    )
                    updatePageFlags(result)
                    result.list?.also {
                        if (it.isNotEmpty()) {
                            mergeRemoteList(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * An open advice row is closed (forceClear) or just switched back to library advice. Without
     * an entry, forceLoad fetches first and adds the entry only when the fetch succeeds; otherwise
     * an empty entry is added and shown at once, then filled.
     */
    fun toggleAdvice(chat: MessageChat, forceLoad: Boolean = false, forceClear: Boolean = true) {
        val id = chat.id
        val adviceMap = adviceMap
        val item = adviceMap[id]
        if (item != null) {
            if (forceClear) {
                adviceMap.remove(id)
            }
            item.adviceType = AdviceReplyItem.AdviceType.LIB
            // After removal the row is still redrawn, and the advice disappears because no entry
            // is left.
            notifyChatChanged(chat)
        } else {
            if (forceLoad) {
                safeLaunch {
                    // Always asks for page 1, since no earlier page exists for this message.
                    val body = getAdviceList(chat.content ?: "", 1)
                    val loaded = AdviceReplyItem()
                    loaded.adviceType = AdviceReplyItem.AdviceType.LIB
                    loaded.status = AdviceReplyItem.Status.CONTENT
                    loaded.adviceRespDTO = body
                    adviceMap[id] = loaded
                    notifyChatChanged(chat)
                }
            } else {
                val respDTO = AdviceReplyItem()
                adviceMap[id] = respDTO
                respDTO.adviceType = AdviceReplyItem.AdviceType.LIB
                notifyChatChanged(chat)
                safeLaunch {
                    respDTO.adviceRespDTO = getAdviceList(chat.content ?: "", 1)
                    respDTO.status = AdviceReplyItem.Status.CONTENT
                    notifyChatChanged(chat)
                }.apply {
                    // The handler also runs on success with a null cause. In that case it only
                    // sets CONTENT and redraws the row a second time.
                    invokeOnCompletion {
                        // A cancelled request, for example when the page closes, neither shows a
                        // toast nor touches the item.
                        if (it is CancellationException) return@invokeOnCompletion
                        handleAdviceError(it, respDTO, chat)
                    }
                }
            }
        }
    }

    private fun autoToggleAdvice() {
        // With no right to send, or before the first page has loaded, the scan is marked done
        // without looking, so no automatic advice is loaded while the flag stays true.
        if (!conversationVM.canSendOrIsInbox() || !hasLoadedOnce) {
            hasScannedAdvice = true
        }
        if (!hasScannedAdvice) {
            // Picks the newest customer message that is text or image with text.
            val lastUserChat = chatList.findLast {
                it is MessageChat && it.senderType == MessageChat.SenderType.USER
                        && (it.messageType == MessageType.TEXT || it.messageType == MessageType.IMAGE_TEXT)
            } as? MessageChat
            // When no such message exists the flag stays false, and a later list change tries
            // again.
            if (lastUserChat != null) {
                hasScannedAdvice = true
                // Advice the user already opened is left alone.
                if (adviceMap.isEmpty()) {
                    toggleAdvice(lastUserChat, forceLoad = true)
                }
            }
        }
    }

    /**
     * The LiveData starts at false, so the value is non-null unless something sets it to null.
     */
    fun hasNextPage() = hasNextLiveData.value!!

    /**
     * 点击按钮之后,跳转到最底部
     */
    fun jumpToBottom() {
        // When newer pages are not loaded, scrolling alone cannot reach the newest message, so the
        // newest page replaces the list.
        if (hasNextPage()) {
            safeLaunch(kotlin.coroutines.EmptyCoroutineContext, true) {
                IMManager.getInstance()
                    .queryMessageList(
                        conversationId,
                        LoadDirection.Up,
                        Long.MAX_VALUE,
                        false,
                        screenMsgId = null
                    ).apply {
                        // A null list keeps the current rows and skips the scroll; only the advice
                        // check still runs.
                        list?.let {
                            updatePageFlags(this)

                            chatList.clear()
                            chatList.addAll(it)
                            insertSelfMessage()

                            listOpLiveData.value = CatalogSelector(operation = Op.ALL)
                            scrollLiveData.value = ScrollEvent(-1)
                        }
                        autoToggleAdvice()
                    }
            }
        } else {
            // scroll to bottom
            scrollLiveData.value = ScrollEvent(-1)
        }
    }

    /**
     * 加载第一条未读消息, 并滑动到该位置
     */
    fun loadFirstNewMessageAndJump() {
        // The page is centred on the first unread message's time, and that message's id is passed
        // along with it.
        safeLaunch {
            IMManager.getInstance()
                .queryMessageList(
                    conversationId,
                    LoadDirection.Middle,
                    newLineState.firstUnreadMsgTimestamp,
                    false,
                    screenMsgId = newLineState.firstUnreadMsgId
                ).apply {
                    list?.let {
                        updatePageFlags(this)

                        chatList.clear()
                        chatList.addAll(it)

                        insertSelfMessage()

                        listOpLiveData.value = CatalogSelector(operation = Op.ALL)

                        // 查找firstUnreadMsgId在列表中的位置
                        val position = indexOfMessage(newLineState.firstUnreadMsgId)

                        // 滚动到第一条未读消息位置
                        scrollLiveData.value = ScrollEvent(position)
                    }
                }
            autoToggleAdvice()
        }
    }

    fun confirmResend(msg: MessageChat, context: Context) {
        val content = context.getString(R.string.Message_SendThisMessageAgain)
        val dialog = ConfirmDialog()
        FragmentArgs.putString("content", content, dialog)
        // Only the left button resends; the message goes through ConversationVM.confirmResend.
        dialog.leftClickListener = { conversationVM.confirmResend(msg) }
        dialog.rightText = context.getString(R.string.Message_ReSend)
        dialog.showFromContext(context)
    }

    fun loadPrevious() {
        AppLogger.log("loadPrevious")
        // An active load makes this call a no-op; a finished or cancelled job does not.
        if (loadJob?.isActive == true) return
        loadJob = safeLaunch {
            // Needs at least one MessageChat in chatList; the oldest one's time is the anchor.
            val msg = ((chatList.firstOrNull {
                it is MessageChat
            } as MessageChat?)!!.createTime)
            IMManager.getInstance()
                .queryMessageList(
                    conversationId,
                    LoadDirection.Up,
                    msg,
                    openFromSearch,
                    screenMsgId = null
                ).apply {
                    // 过滤掉原来的
                    val result = list?.filter { chat ->
                        chatList.find {
                            it is MessageChat && it.id == chat.id
                        } == null
                    }
                    updatePageFlags(this)
                    result?.apply {
                        if (isNotEmpty()) {
                            chatList.addAll(0, this)
                            // One INSERT at 0 with the batch size keeps the rows already on screen
                            // at their content position.
                            listOpLiveData.value = CatalogSelector(Op.INSERT, 0, size)
                        }
                    }
                    if (!openFromSearch) {
                        // Passing false keeps the scroll position and stops the bottom message id
                        // from being reset while paging older history.
                        verifyCache(msg, fromLocalList = result, verifyLocalList = false)
                    }
                    autoToggleAdvice()
                }
        }.apply {
            // A cancelled job keeps its reference, but it is no longer active, so later loads are
            // still allowed.
            invokeOnCompletion {
                it?.apply {
                    if (this is CancellationException) return@invokeOnCompletion
                }
                loadJob = null
            }
        }
    }

    fun loadNext() {
        AppLogger.log("loadNext")
        if (loadJob?.isActive == true) return
        loadJob = safeLaunch {
            // last throws when chatList holds no MessageChat, so a list with at least one message
            // is required.
            val msg = (chatList.last { it is MessageChat }) as MessageChat

            IMManager.getInstance()
                .queryMessageList(
                    conversationId,
                    LoadDirection.Down,
                    msg.createTime,
                    isRefresh = false,
                    screenMsgId = null).apply {
                        // Flags are updated first so the FOOTER check below sees the new hasNext.
                        updatePageFlags(this)
                        val e = chatList
                        val liveList = listOpLiveData
                        val before = chatList.size
                        // No de-duplication here, unlike loadPrevious. Example: with 30 rows
                        // before and 20 arriving, MODIFY 29 redraws the old last row, then APPEND
                        // 20.
                        list?.let {
                            e.addAll(it)
                            run {
                                val oldList = before - 1
                                if (oldList >= 0) {
                                    liveList.value = CatalogSelector(Op.MODIFY, oldList)
                                }
                            }

                            liveList.value = CatalogSelector(operation = Op.APPEND, count = it.size)
                        }
                        if (!hasNextPage()) {
                            // FOOTER tells the page the newest message is loaded.
                            liveList.value = CatalogSelector(operation = Op.FOOTER)
                        }
                        autoToggleAdvice()
                    }
        }.apply {
            invokeOnCompletion {
                it?.apply {
                    if (this is CancellationException) return@invokeOnCompletion
                }
                loadJob = null
            }
        }
    }

    fun openCustomerPage(context: Context, guest: Boolean, customer_name: String? = "", hasMerged: Boolean = false) {
        if (guest) {
            // The guest page opens only while mergedStatusView is 0; any other value, null
            // included, returns without opening.
            if (conversationVM.mergedStatusView.value != 0)
                return
            ActivityRouteBuilder(context, "activity/customer/guest").apply {
                putString("CONVERSATION_ID", conversationId)
                putBoolean("CONVERSATION_HAS_MERGED", hasMerged)
                putString("CONVERSATION_USER_NAME", customer_name)
                start()
            }
        } else {
            // The customer page gets the third-party uid and platform, which may be empty or null;
            // see getConversationPlatform and getThirdUid.
            ActivityRouteBuilder(context, "/activity/customer/info").apply {
                putString("CONVERSATION_ID", conversationId)
                putString("THIRD_USER_ID", getThirdUid())
                putString("THIRD_APP", getConversationPlatform()?.toValue())
                putString("CUSTOMER_ID", conversationItem.uidCompat)
                start()
            }
        }
    }

    fun getNickname() = conversationItem.getNickname(AppContextHolder.getAppContext())

    /** The name that a customer's letter avatar shows when there is no profile picture. */
    val defaultAvatar: String
        get() = getNickname()

    /**
     * A tap on a customer's avatar: a visitor (guest) opens the guest page under the guest's
     * name, anyone else the customer's page.
     */
    fun onAvatarClick(view: android.view.View, chat: MessageChat, isVisitor: Boolean) {
        // A visitor row, or a conversation marked as guest, opens the guest page; hasMerged is
        // true only when mergedStatusView is 1.
        val guest = isVisitor || conversationVM.isGuest
        val name = if (isVisitor) chat.getGuestName() else getNickname()
        openCustomerPage(view.context, guest, name, conversationVM.mergedStatusView.value == 1)
    }

    fun getConversationPlatform(): ConversationPlatform? =
        conversationItem.type.takeIf { getThirdUid() != null || it.isInbox() }

    fun getThirdUid(): String? {
        // Inbox conversations always give an empty uid instead of the stored one.
        return if (conversationItem.type.isInbox()) "" else conversationItem.thirdUidCompat
    }

    /**
     * 通用的change
     */
    fun notifyChatChanged(chat: MessageChat) {
        // Non-message rows never match, and a message that is not loaded sends no event.
        chatList.find {
            if (it is MessageChat) {
                return@find it.id == chat.id
            } else {
                return@find false
            }
        }?.apply {
            val xe = CatalogSelector(Op.MODIFY, chatList.indexOf(this))
            listOpLiveData.value = xe
        }
    }

    /**
     * 同一个聊天组
     * @param position 当前位置
     * @return 是否与上一条为同一聊天组
     */
    fun isSameSenderGroup(position: Int): Boolean {
        val prevPosition = position - 1
        if (prevPosition < 0) return false
        // The caller must pass an index inside chatList; row 0 is never grouped.
        val preMsg = chatList[prevPosition]
        val msg = chatList[position]

        // Same staff, same sender type and less than 3 minutes apart: at 2:59 the rows are
        // grouped, at exactly 3:00 they are not.
        return preMsg is MessageChat && msg is MessageChat &&
                preMsg.staffId == msg.staffId &&
                preMsg.senderType == msg.senderType &&
                msg.createTime - preMsg.createTime < 3 * 60 * 1000
    }

    // 与上一条消息间隔是否达到3分钟
    fun isOverTimeGap(pre: MessageChat, msg: MessageChat): Boolean {
        // A current value that is not a TimeDisplayRule, null included, reports the branch and
        // returns false, so no time is shown.
        return when (TimeDisplayRule.current) {
            is TimeDisplayRule -> msg.createTime - pre.createTime >= 3 * 60 * 1000
            else -> {
                CommonUtils.onUnexpectedBranch()
                false
            }
        }
    }

    /**
     * One entry per message whose advice row is open or loading. Removing an entry and redrawing
     * the row closes the advice.
     */
    internal val adviceMap = hashMapOf<String, AdviceReplyItem>()

    private suspend fun getAdviceList(content: String, pageNum: Int): AdviceRespDTO? {
        val api = createMessageApi()
        // The first flag that is true chooses the channel; when none is, an empty channel is sent.
        val from = when {
            conversationVM.isFacebook -> {
                "FACEBOOK"
            }
            conversationVM.isInstagram -> {
                "INSTAGRAM"
            }
            conversationVM.isWhatsApp -> {
                "WHATSAPP"
            }
            conversationVM.isTelegram -> {
                "TELEGRAM"
            }
            conversationVM.isInbox2 -> {
                "ONLINE"
            }
            conversationVM.isZalo -> {
                "ZALO"
            }
            else -> ""
        }
        // Three suggestions per page; Inbox2 sends an empty third-party channel id.
        return api.getAdviceList(
            AdviceReqDTO(
                pageNum = pageNum, pageSize = 3,
                message = content, channel = from,
                uid = getThirdUid(), thirdChannelId = if (conversationVM.isInbox2) "" else conversationItem.partyChannelId,
                conversationId = conversationId
            )
        ).data
    }

    private suspend fun getChatGPTAdviceList(content: String): ChatGptAdviceRespDTO? {
        val api = createMessageApi()
        // Uses the same channel rule as getAdviceList.
        val from = when {
            conversationVM.isFacebook -> {
                "FACEBOOK"
            }
            conversationVM.isInstagram -> {
                "INSTAGRAM"
            }
            conversationVM.isWhatsApp -> {
                "WHATSAPP"
            }
            conversationVM.isTelegram -> {
                "TELEGRAM"
            }
            conversationVM.isInbox2 -> {
                "ONLINE"
            }
            conversationVM.isZalo -> {
                "ZALO"
            }
            else -> ""
        }
        // No paging here, unlike library advice.
        return api.getChatGptAdvice(
            ChatGptAdviceReqDTO(
                content = content,
                from = from,
                conversationId = conversationId
            )
        ).data
    }

    fun changeAdvice(chat: MessageChat) {
        val id = chat.id
        val adviceMap = adviceMap
        // A message with no entry gets a new one, so this also works after the advice was closed.
        val item: AdviceReplyItem = adviceMap.getOrPut(id) {
            AdviceReplyItem()
        }
        item.adviceType = AdviceReplyItem.AdviceType.LIB
        item.status = AdviceReplyItem.Status.LOADING
        notifyChatChanged(chat)
        safeLaunch {
            val content = chat.content ?: ""
            // Asks for the page number carried by the last response, or 1 when nothing has loaded
            // yet.
            val pageNum = item.adviceRespDTO?.pageNum ?: 1
            val body = getAdviceList(content, pageNum)
            item.status = AdviceReplyItem.Status.CONTENT
            item.adviceRespDTO = body
            notifyChatChanged(chat)
        }.apply {
            // Also runs on success with a null cause, which sets CONTENT and redraws the row
            // again.
            invokeOnCompletion {
                if (it is CancellationException) return@invokeOnCompletion
                handleAdviceError(it, item, chat)
            }
        }
    }

    fun handleAdviceError(it: Throwable?, item: AdviceReplyItem, chat: MessageChat) {
        // A message from getErrorMessage wins. Only when it yields none are the known ChatGPT
        // error codes mapped to toasts; other codes show nothing.
        val err = it?.let { getErrorMessage(it) }
        if (err != null) {
            SingleToastUtil.showToast(err)
        } else {
            if (it is ApiException) {
                when (it.code) {
                    ChatGPTErrCode.SC_MC_134176_B0011.code -> {
                        SingleToastUtil.showToastRes(R.string.SC_MC_134176_B0011)
                    }
                    // Both codes show the same text.
                    ChatGPTErrCode.SC_MC_134176_B0001.code, ChatGPTErrCode.SC_MC_134176_B0010.code -> {
                        SingleToastUtil.showToastRes(R.string.SC_MC_134176_B0001)
                    }
                    ChatGPTErrCode.SCM_134195_B0001.code -> {
                        SingleToastUtil.showToastRes(R.string.SCM_134195_B0001)
                    }
                }
            }
        }
        // Runs on every path, so the loading state always ends, even for a null cause after a
        // success.
        item.status = AdviceReplyItem.Status.CONTENT
        notifyChatChanged(chat)
    }

    fun refreshAdvice(msg: MessageChat) {
        val id = msg.id
        val adviceMap = adviceMap
        val item: AdviceReplyItem = adviceMap.getOrPut(id) {
            AdviceReplyItem()
        }
        item.adviceType = AdviceReplyItem.AdviceType.LIB
        item.status = AdviceReplyItem.Status.LOADING

        notifyChatChanged(msg)
        safeLaunch {
            val content = msg.content ?: ""
            val respDTO = item.adviceRespDTO
            val pageNum = respDTO?.pageNum ?: 1
            val body = getAdviceList(content, pageNum)
            item.status = AdviceReplyItem.Status.CONTENT
            item.adviceRespDTO = body
            notifyChatChanged(msg)
        }.invokeOnCompletion {
            if (it is CancellationException) return@invokeOnCompletion
            // A null cause (success) or a cause with no message shows no toast.
            val err = it?.let { getErrorMessage(it) }
            if (err != null) {
                SingleToastUtil.showToast(err)
            }
            item.status = AdviceReplyItem.Status.CONTENT
            notifyChatChanged(msg)
        }
    }

    fun toggleChatGptAdvice(chat: MessageChat) {
        val id = chat.id
        val item = adviceMap[id]
        // Only a message whose advice row is already open can switch to ChatGPT; otherwise nothing
        // happens.
        if (item != null) {
            item.adviceType = AdviceReplyItem.AdviceType.CHATGPT
            item.status = AdviceReplyItem.Status.LOADING
            notifyChatChanged(chat)
            safeLaunch {
                val respDTO = getChatGPTAdviceList(chat.content ?: "")
                item.status = AdviceReplyItem.Status.CONTENT
                item.chatGptAdviceRespDTO = respDTO
                notifyChatChanged(chat)
            }.apply {
                invokeOnCompletion {
                    if (it is CancellationException) return@invokeOnCompletion
                    handleAdviceError(it, item, chat)
                }
            }
        }
    }

    fun changeChatGPTAdvice(chat: MessageChat) {
        val id = chat.id
        val item = adviceMap[id]
        // Same steps as toggleChatGptAdvice: a fresh ChatGPT answer for an open advice row.
        if (item != null) {
            item.adviceType = AdviceReplyItem.AdviceType.CHATGPT
            item.status = AdviceReplyItem.Status.LOADING
            notifyChatChanged(chat)
            safeLaunch {
                val respDTO = getChatGPTAdviceList(chat.content ?: "")
                item.status = AdviceReplyItem.Status.CONTENT
                item.chatGptAdviceRespDTO = respDTO
                notifyChatChanged(chat)
            }.apply {
                invokeOnCompletion {
                    if (it is CancellationException) return@invokeOnCompletion
                    handleAdviceError(it, item, chat)
                }
            }
        }
    }

    /** Shows the chat's library advice again: the list already loaded, else a fresh fetch (retry, or return from ChatGPT advice). */
    fun replyAdvice(chat: MessageChat, reply: AdviceReplyItem) {
        if (reply.adviceRespDTO != null) {
            reply.adviceType = AdviceReplyItem.AdviceType.LIB
            reply.status = AdviceReplyItem.Status.CONTENT
            // The item is put back, since it may have been removed from the map.
            adviceMap[chat.id] = reply
            notifyChatChanged(chat)
        } else {
            changeAdvice(chat)
        }
    }

    /** Asks ChatGPT for advice on the chat, replacing the library advice shown on its row. */
    fun mate(chat: MessageChat) {
        toggleChatGptAdvice(chat)
    }

    /** Closes the advice shown under the chat. */
    fun cancelAsk(chat: MessageChat) {
        // No redraw when no advice was open for that message.
        if (adviceMap.remove(chat.id) != null) {
            notifyChatChanged(chat)
        }
    }

    /** A tap on a chat row opens or closes its smart-reply advice. */
    fun handleChatClick(chat: MessageChat) {
        toggleAdvice(chat)
    }

    fun setListOnBottom(value: Boolean) {
        isListOnBottom = value
        AppLogger.debug("isListOnBottom $value")
    }

    /**
     * 是否为连续媒体消息中的第一条
     */
    fun isMediaRetransmit(msg: MessageChat, index: Int): Boolean {
        // True when msg is FILE or VIDEO and the row at index is missing, is not a message, or is
        // neither FILE nor VIDEO.
        val prevMsg = getMessageAt(index)
        return (msg.messageType == MessageType.FILE || msg.messageType == MessageType.VIDEO) &&
                (prevMsg == null || (prevMsg.messageType != MessageType.FILE && prevMsg.messageType != MessageType.VIDEO))
    }

    fun sendTemplateReply(detailDTO: AdviceRespDTO.AdviceItemRespDTO, msg: MessageChat) {
        // Only WhatsApp and Telegram replies quote the customer's message.
        val chat = if (conversationVM.isWhatsApp || conversationVM.isTelegram) msg.toQuoteMessageChat() else null
        val messageType = MessageType.fromValue(detailDTO.messageType)
        // The {CustomerName} placeholder becomes the chat's nickname.
        val content = detailDTO.content?.content.orEmpty().replace("{CustomerName}", getNickname())
        // A template with buttons is always sent as a template message, whatever sendDirectly
        // says.
        if (detailDTO.content?.buttonEntities != null) {
            IMManager.getInstance()
                .sendTemplateMessage(
                    TemplateMessageReq(
                        conversationId = conversationId,
                        messageType = detailDTO.messageType.orEmpty(),
                        answer = detailDTO.content!!,
                        quoteMessageId = chat?.id,
                    ),
                    { }
                )
            return
        }

        if (detailDTO.sendDirectly == true) {
            when (messageType) {
                MessageType.TEXT -> {
                    IMManager.getInstance()
                        .sendTextMessage(conversationId, content, chat, null)
                }
                MessageType.IMAGE -> {
                    val url = detailDTO.content?.image
                    // An image reply with no URL sends nothing.
                    if (url.isNullOrEmpty()) {
                        return
                    }
                    IMManager.getInstance()
                        .sendImageMessages(
                            conversationId,
                            arrayListOf(SendImageItem("", url)),
                            false,
                            chat,
                            { }
                        )
                }
                MessageType.IMAGE_TEXT -> {
                    IMManager.getInstance()
                        .sendImageTextMessage(
                            conversationId,
                            SendImageItem("", detailDTO.content?.image),
                            false,
                            content,
                            chat
                        )
                }
                else -> {
                }
            }
        } else {
            when (messageType) {
                MessageType.TEXT -> {
                    // postValue delivers the quote later on the main thread, while the text and
                    // images are set at once.
                    inputController.arguments.quoteChat.postValue(chat)
                    inputController.setInputText(content)
                    inputController.updateSendItems(null)
                }

                MessageType.IMAGE -> {
                    inputController.arguments.quoteChat.postValue(chat)
                    inputController.setInputText("")
                    val url = detailDTO.content?.image
                    if (!url.isNullOrEmpty()) {
                        // The image becomes the only send item; without a URL the send items are
                        // cleared.
                        inputController.updateSendItems(arrayListOf(SendImageItem("", url)))
                        return
                    }
                    inputController.updateSendItems(null)
                }
                MessageType.IMAGE_TEXT -> {
                    inputController.arguments.quoteChat.postValue(chat)
                    inputController.setInputText(content)
                    val url = detailDTO.content?.image
                    if (!url.isNullOrEmpty()) {
                        inputController.updateSendItems(arrayListOf(SendImageItem("", url)))
                        return
                    }
                    inputController.updateSendItems(null)
                }
                else -> {}
            }
        }
    }

    fun queryOptIntPermission() {
        // Only WhatsApp conversations have an opt-in check; it runs on each OptIntEvent through
        // chatListener.
        if (conversationVM.isWhatsApp) {
            safeLaunch {
                val body = createMessageApi()
                    .checkOptinStatus(conversationItem.thirdUidCompat.orEmpty(), conversationItem.partyChannelId ?: "")
                    .data
                // A null body leaves canSend and the input bar unchanged.
                if (body != null) {
                    conversationVM.canSend = body
                    conversationVM.refreshInputState()
                }
            }
        }
    }

    fun showSendErrorDialog(msg: MessageChat, mContext: Context) {
        // The checks run in order: the two Facebook codes first, then WhatsApp codes, then a
        // generic failure toast.
        when {
            msg.sendErrorCode == MsgSendErrCode.FB_INTERACTION_PASS_HOUR_24 -> {
                ToastUtils.showToast(I18n.getString("MC.setting.fbBroadcastFailedSendAuthTemplate1"))
            }
            msg.sendErrorCode == MsgSendErrCode.MCFB_MESSAGE_ERROR_CODE_613 -> {
                ToastUtils.showToast(I18n.getString("APPMC_Facebook_ErrorMessage_613"))
            }
            else -> {
                when {
                    msg.sendErrorCode.isWhatsInvalid() -> {
                        when {
                            msg.sendErrorCode.isWaMessageBalance() -> {
                                // Balance errors use the error code itself as the I18n key.
                                SingleToastUtil.showToast(I18n.getString(msg.sendErrorCode.toString()))
                            }
                            else -> {
                                // The dialog needs an Activity behind mContext; without one
                                // nothing is shown.
                                ActivityUtils.getActivity(mContext)?.let {
                                    val content = CommonUtils.getString(R.string.APPMC_Message_conversation_send_message_failed)
                                    val dialog = ConfirmDialog()
                                    FragmentArgs.putString("content", content, dialog)
                                    dialog.rightClickListener = { }
                                    dialog.rightText = AppContextHolder.getAppContext().getString(R.string.Common_GotIt)
                                    // Only the acknowledge button is shown.
                                    dialog.hideLeftButton = true
                                    dialog.showFromContext(it)
                                }
                            }
                        }
                    }
                    else -> {
                        ToastUtils.showToast(mContext.getString(R.string.failed_sending))
                    }
                }
            }
        }
    }
}
