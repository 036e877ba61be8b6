package com.eltator.messagecenter2

import android.net.Uri
import com.google.protobuf.ByteString
import com.eltator.admin.R
import com.eltator.audio.api.AudioOutputFormat
import com.eltator.common.base.BaseBizVM
import com.eltator.common.http.model.ApiException
import com.eltator.common.model.BaseMediaItem
import com.eltator.common.util.UploadHelper
import com.eltator.framework.http.HttpManager
import com.eltator.messagecenter2.api.ConversationPlatform
import com.eltator.messagecenter2.api.MessageCenterApi
import com.eltator.messagecenter2.db.entity.DbAdvertisement
import com.eltator.messagecenter2.event.MsgOp
import com.eltator.messagecenter2.model.ConversationAd
import com.eltator.messagecenter2.model.ConversationItem
import com.eltator.messagecenter2.model.LoadDirection
import com.eltator.messagecenter2.model.LoadMsgResult
import com.eltator.messagecenter2.model.MessageChat
import com.eltator.messagecenter2.model.MessageSendStatus
import com.eltator.messagecenter2.model.MessageTemplateRespDTO
import com.eltator.messagecenter2.model.MessageType
import com.eltator.messagecenter2.model.MsgSendErrCode
import com.eltator.messagecenter2.model.QuoteMessageChat
import com.eltator.messagecenter2.model.SendDiscountItem
import com.eltator.messagecenter2.model.SendImageItem
import com.eltator.messagecenter2.model.SendMessageReq
import com.eltator.messagecenter2.model.SendVideoItem
import com.eltator.messagecenter2.model.TemplateMessageReq
import com.eltator.messagecenter2.model.VerifyCacheResult
import com.eltator.messagecenter2.model.isNull
import com.eltator.messagecenter2.model.isUnknown
import com.eltator.shopmanage.api.accesscontrol.NeedLoginException
import com.eltator.shopmanage.api.accesscontrol.PrivilegeRefuseException
import kotlinx.coroutines.Dispatchers
import unnamed.LoginProvider
import unnamed.AdminPermission
import unnamed.AppContextHolder as AppContext
import unnamed.AppLogger
import unnamed.CacheInfo
import unnamed.CacheInfoDao
import unnamed.ConversationDao
import unnamed.ConversationEntity
import unnamed.ConversationExpireEvent
import unnamed.MessageHandler as DataRecvHandler
import unnamed.DeviceTokenProvider
import unnamed.EventBus
import unnamed.ImClient
import unnamed.ImageCompressor2
import unnamed.GsonProvider
import unnamed.MessageContentFormatter
import unnamed.ChatMessageDao
import com.eltator.messagecenter2.db.McDatabase
import unnamed.MessageDeliveredEvent
import unnamed.MessageUpdateEvent
import unnamed.Privilege
import unnamed.MarqueeGuideService
import unnamed.ResendListener
import unnamed.ScheduledTask
import unnamed.SendResultCallback
import unnamed.ServiceLocator as ServiceManager
import unnamed.TagDao
import unnamed.TextSendCallback
import unnamed.UnreadCountEvent
import unnamed.UnreadIncreaseEvent
import unnamed.isValid
import unnamed.showToast
import unnamed.toConversationEntity
import unnamed.toMessageChat
import unnamed.toMessageEntity
import unnamed.toTagEntity
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max

class IMManager : BaseBizVM() {

    private var lastClientSeqTime = 0L
    var notificationPermissionEnabled = false
    var unreadFirstEnabled = false
    var scheduledTask: ScheduledTask? = null
    private var unreadCount = 0

    /** The total unread count of the message centre, as last set by [updateUnreadCount]. */
    val totalUnreadCount: Int get() = unreadCount
    val mediaHandler = UploadHelper<BaseMediaItem>(this, "mcMessage")

    /**
     * 会话接收
     */
    private val imConversationHandler = object : DataRecvHandler {
        override fun handle(data: ByteString) {
            // Unparseable data is ignored. The insert does not touch conversationCache, so a
            // cached entity keeps its old fields.
            val item = (GsonProvider.gson.fromJson(data.toStringUtf8(), ConversationItem::class.java) as ConversationItem?)
                ?: return
            AppLogger.info("on conversation recv id=${item.id}")
            launch {
                getConversationDao().insert(item.toConversationEntity())
            }
        }

        override fun matches(packet: DataRecvHandler.Request): Boolean {
            val uriInfo = Uri.parse(packet.url)
            // Both the "mc" and "inbox" hosts are accepted. The ad handler accepts only "mc".
            return (uriInfo.host == "mc" && uriInfo.path == "/conversation")
                    || (uriInfo.host == "inbox" && uriInfo.path == "/conversation")
        }
    }

    private val optInHandler = OptInHandler()

    /**
     * 消息接收
     */
    private val imMessageHandler = object : DataRecvHandler {
        override fun handle(data: ByteString) {
            val msg = (GsonProvider.gson.fromJson(data.toStringUtf8(), MessageChat::class.java) as MessageChat)
            val statusCache = sendStatusCache
            val needAddIds = pendingStatusIds
            val conversations = conversationCache
            if (conversations.containsKey(msg.conversationId)) {
                val item = conversations[msg.conversationId]
                // For Zalo conversations, messages not sent by the user are tracked here, so
                // MessageDeliveredEvent fires only once both the message and a delivered status
                // (1) have arrived. Whichever of the two arrives second posts the event, so it is
                // posted once in either order.
                val usePending = item?.type == ConversationPlatform.Zalo.toValue() &&
                        msg.senderType != MessageChat.SenderType.USER
                if (usePending) {
                    needAddIds.add(msg.id)
                }
            }
            //将发送状态改为已收条，首先是查询缓存中是否有状态已经变为已阅读的，有的话就使用缓存状态
            //防止状态消息比消息本身更早到达
            msg.sendStatus = 1
            // The status arrived before the message. The cached status is applied and the entry is
            // dropped from sendStatusCache.
            if (statusCache.containsKey(msg.id)) {
                val sendStatus = statusCache[msg.id]!!
                msg.sendStatus = sendStatus.sendStatus
                statusCache.remove(msg.id)
                val needUpdateConv = needAddIds.remove(msg.id) && msg.sendStatus == 1
                if (needUpdateConv) {
                    AppLogger.debug("message_status recv first mc_id: ${msg.id} cache size: ${needAddIds.size}")
                    EventBus.of(MessageDeliveredEvent::class.java).post(MessageDeliveredEvent(msg.id))
                }
            }
            AppLogger.info("on message recv id=${msg.id}")
            launch {
                onMessageUpdate(MsgOp.AddReceive, msg)
            }
        }

        override fun matches(packet: DataRecvHandler.Request): Boolean {
            val uriInfo = Uri.parse(packet.url)
            return (uriInfo.host == "mc" && uriInfo.path == "/message")
                    || (uriInfo.host == "inbox" && uriInfo.path == "/message")
        }
    }

    /**
     * 消息发送状态
     */
    private val imMessageStatusHandler = object : DataRecvHandler {
        override fun handle(data: ByteString) {
            val sendStatus = (GsonProvider.gson.fromJson(data.toStringUtf8(), MessageSendStatus::class.java) as MessageSendStatus)
            AppLogger.info("on message status recv id=${sendStatus.id} status=${sendStatus.sendStatus}")
            // The status is cached even when the message is already stored, because the message,
            // or the send result in sendMessageCommon, may still arrive after it.
            sendStatusCache[sendStatus.id] = sendStatus
            val pendingIds = pendingStatusIds
            val needUpdateConv = pendingIds.remove(sendStatus.id) && sendStatus.sendStatus == 1
            if (needUpdateConv) {
                AppLogger.debug("message_status recv last mc_id: ${sendStatus.id}; cache size: ${pendingIds.size}")
                EventBus.of(MessageDeliveredEvent::class.java).post(MessageDeliveredEvent(sendStatus.id))
            }
            // Only statuses -1, 1, 2 and 3 update a stored message. Any other value is only
            // cached, and an id with no stored row is ignored.
            if (sendStatus.sendStatus == -1) {
                launch {
                    getMessageDao().queryById(sendStatus.id)?.toMessageChat()?.let {
                        it.sendStatus = -1
                        onMessageUpdate(MsgOp.Update, it)
                    }
                }
            } else if (sendStatus.sendStatus == 1 || sendStatus.sendStatus == 3 || sendStatus.sendStatus == 2) {
                launch {
                    getMessageDao().queryById(sendStatus.id)?.toMessageChat()?.let {
                        it.sendStatus = sendStatus.sendStatus
                        onMessageUpdate(MsgOp.Update, it)
                    }
                }
            }
        }

        override fun matches(packet: DataRecvHandler.Request): Boolean {
            val uriInfo = Uri.parse(packet.url)
            return (uriInfo.host == "mc" && uriInfo.path == "/message_status")
                    || (uriInfo.host == "inbox" && uriInfo.path == "/message_status")
        }
    }

    /**
     * ad
     */
    private val imAdvertisementHandler = object : DataRecvHandler {
        override fun handle(data: ByteString) {
            val ad = (GsonProvider.gson.fromJson(data.toStringUtf8(), ConversationAd::class.java) as ConversationAd)
            AppLogger.info("on ad recv")
            launch {
                // An ad without a conversationId is stored under an empty id.
                cacheAdvertisement(ad, ad.conversationId ?: "")
            }
        }

        override fun matches(packet: DataRecvHandler.Request): Boolean {
            val uriInfo = Uri.parse(packet.url)
            return (uriInfo.host == "mc" && uriInfo.path == "/conversation_ad")
        }
    }

    private val conversationListener = AssignConversationHandler()

    private val eventListener = ImSocketLinkListener(this)

    /** The job run while the IM link is up (status 3); [ImSocketLinkListener] cancels and clears it when the link drops. */
    @JvmField
    var imEventJob: kotlinx.coroutines.Job? = null

    /** Launched when the link comes up: the total unread count may have changed while it was down. */
    fun launchImEventJob(): kotlinx.coroutines.Job = com.eltator.framework.common.ext.CommonExt.launchCoroutine(Dispatchers.Main) {
        runCatching { getApi().getUnreadCount().data }.getOrNull()?.let { updateUnreadCount(it) }
    }


    fun getConversationDao(): ConversationDao = conversationDaoLazy.value

    fun getMessageDao(): ChatMessageDao = messageDaoLazy.value

    private val conversationDaoLazy = lazy { ConversationDao() }

    private val messageDaoLazy = lazy { ChatMessageDao() }

    private val cacheDaoLazy = lazy { CacheInfoDao(McDatabase.get()) }

    private val userTagDaoLazy = lazy { TagDao() }

    private val advertisementDaoLazy = lazy { McDatabase.get().advertisementDao() }

    private val compressor = ImageCompressor2().also {
        it.config = ImageCompressor2.Config2().apply {
            // That is 500 × 1024 bytes.
            maxFileSize = 512000L
        }
    }

    private val largeCompressor = ImageCompressor2().also {
        it.config = ImageCompressor2.Config2().apply {
            // 3 MB, with dimensions capped at 5000 px and full quality.
            maxFileSize = 3072 * 1024L
            maxWidth = 5000
            maxHeight = 5000
            quality = 100
        }
    }

    /**
     * key：会话id，value：会话实体
     */
    internal val conversationCache: HashMap<String, ConversationEntity> = HashMap()

    /**
     * key：消息id，value：消息状态
     */
    internal val sendStatusCache: ConcurrentHashMap<String, MessageSendStatus> = ConcurrentHashMap()

    internal val receivedMessageIds: HashSet<String> = HashSet()
    internal val sendingMessageIds: HashSet<String> = HashSet()

    /** 用于更新会话列表的消息id */
    private val pendingStatusIds: HashSet<String> = HashSet()

    /**
     * Every constructed manager registers its handlers and listener with ImClient.
     */
    init {
        ImClient.registerHandler(imConversationHandler)
        ImClient.registerHandler(imMessageHandler)
        ImClient.registerHandler(imMessageStatusHandler)
        ImClient.registerHandler(imAdvertisementHandler)
        ImClient.registerHandler(conversationListener)
        ImClient.addListener(eventListener)
        ImClient.registerHandler(optInHandler)
    }

    private fun getApi(): MessageCenterApi = HttpManager.getRetrofit().create(MessageCenterApi::class.java)

    fun updateUnreadCount(count: Int) {
        // Negative counts are stored as 0. The event is posted even when the value is unchanged.
        unreadCount = max(count, 0)
        EventBus.of(UnreadCountEvent::class.java).post(UnreadCountEvent(unreadCount))
    }

    /**
     * 写入消息
     */
    suspend fun saveToDB(message: MessageChat) {
        messageDaoLazy.value.insert(message.toMessageEntity())
        AppLogger.info("save message ${message.id} to db")
    }

    /**
     * 更新会话分配
     */
    suspend fun updateConversationAssign(conversationId: String, assign: String) {
        // The cached entity is updated too, so later unread counting sees the new assignee without
        // reloading.
        conversationCache[conversationId]?.also {
            it.assignStaffId = assign
        }
        conversationDaoLazy.value.updateAssign(conversationId, assign)
    }

    suspend fun updateConversationUnreadCount(unreadCount: Int, conversationId: String) {
        conversationCache[conversationId]?.also {
            it.unreadCount = unreadCount
        }
        conversationDaoLazy.value.updateUnreadCount(conversationId, unreadCount)
    }

    /**
     * 删除消息
     */
    private suspend fun deleteLocalMessage(message: MessageChat) {
        messageDaoLazy.value.delete(message.toMessageEntity())
        AppLogger.info("delete message ${message.id} from db")
    }

    /**
     * 获取云消息，或从本地加载
     */
    suspend fun queryMessageList(
        conversationId: String,
        direction: LoadDirection,
        timeStamp: Long,
        isRefresh: Boolean = false,
        screenMsgId: String? = null,
    ): LoadMsgResult {
        val msgList: List<MessageChat>? = if (direction != LoadDirection.Up || isRefresh) {
            loadFromServer(conversationId, direction, timeStamp)
        } else {
            // 本地不足一页时先拉取云消息，再重新读取本地
            val localList = messageDaoLazy.value.queryBefore(conversationId, timeStamp)?.reversed()
            AppLogger.info("load local $direction $timeStamp ${localList?.size}")
            if (localList.isNullOrEmpty()) {
                loadFromServer(conversationId, direction, timeStamp)
            } else if (localList.size >= MSG_COUNT) {
                localList.map { it.toMessageChat() }
            } else {
                // With fewer than a full page, the server page is fetched and cached, and local
                // rows are then re-read. The server result itself is discarded here.
                loadFromServer(conversationId, direction, timeStamp)
                messageDaoLazy.value.queryBefore(conversationId, timeStamp)?.reversed()?.map {
                    it.toMessageChat()
                }
            }
        }
        val result = LoadMsgResult(messageList = msgList)
        // A null list leaves both flags at their LoadMsgResult defaults.
        if (msgList != null) {
            when (direction) {
                LoadDirection.Up -> {
                    // A full page means older messages may exist. Long.MAX_VALUE means the newest
                    // page was loaded, so nothing newer exists.
                    result.hasPrevious = msgList.size >= MSG_COUNT
                    if (timeStamp == Long.MAX_VALUE) {
                        result.hasNext = false
                    }
                }

                LoadDirection.Down -> {
                    // hasNext is true only for an exact full page of 20.
                    result.hasNext = msgList.size == MSG_COUNT
                }

                LoadDirection.Middle -> {
                    // The screen message is expected near the middle of the page. For example,
                    // with 20 rows and the target at index 9, both flags are true. At index 15
                    // only hasPrevious is true. If the target is not found (-1), both are false.
                    val midIndex = msgList.indexOfFirst { it.id == screenMsgId }
                    result.hasPrevious = midIndex >= MSG_HALF_COUNT - 1
                    result.hasNext = midIndex != -1 && midIndex <= MSG_HALF_COUNT - 1
                }
            }
        }
        return result
    }

    private suspend fun cacheMessageListIfNeeded(msgList: List<MessageChat>?, id: String, timestamp: Long) {
        AppLogger.info("start cacheMessageList ${msgList?.size}")
        if (msgList.isNullOrEmpty()) return
        // The first element is treated as the earliest and the last as the latest. Callers reverse
        // lists before passing them in.
        val msgEdgeStart = msgList.first().createTime
        val msgEdgeEnd = msgList.last().createTime
        var cacheInfo = cacheDaoLazy.value.requestSuspend(id)
        AppLogger.info("cache list $msgEdgeStart - $msgEdgeEnd")
        AppLogger.info("cacheInfo exists=${cacheInfo != null}")
        if (cacheInfo == null) {
            cacheInfo = CacheInfo(id, msgEdgeStart, msgEdgeEnd)
        } else if (msgEdgeStart > cacheInfo.end) {
            // 新数据晚于缓存范围，清除旧缓存
            messageDaoLazy.value.deleteBefore(id, msgEdgeStart)
            cacheInfo.start = msgEdgeStart
            cacheInfo.end = msgEdgeEnd
            cacheDaoLazy.value.update(cacheInfo)
            AppLogger.info("delete outdated cache before $msgEdgeStart")
        }
        // 判断数据有效范围
        if (timestamp != Long.MAX_VALUE && timestamp != cacheInfo.start && timestamp != cacheInfo.end &&
            (msgEdgeEnd > cacheInfo.end || cacheInfo.start > msgEdgeEnd) &&
            (msgEdgeStart > cacheInfo.end || cacheInfo.start > msgEdgeStart)
        ) {
            return
        }
        messageDaoLazy.value.insert(*msgList.map { it.toMessageEntity() }.toTypedArray())
        // A null clientSeq is passed as an empty string.
        messageDaoLazy.value.deleteByClientSeqs(msgList.map { it.clientSeq ?: "" })
        // The range only widens. For example, a cache of 100..200 plus a batch of 150..300 gives
        // 100..300.
        cacheInfo.start = if (cacheInfo.start > msgEdgeStart) msgEdgeStart else cacheInfo.start
        cacheInfo.end = if (cacheInfo.end < msgEdgeEnd) msgEdgeEnd else cacheInfo.end
        cacheDaoLazy.value.update(cacheInfo)
        AppLogger.info("cache update success")
    }

    private suspend fun loadFromServer(conversationId: String, direction: LoadDirection, timeStamp: Long): List<MessageChat>? {
        // Long.MAX_VALUE stands for "latest" and is sent to the API as the current time.
        val realStamp = if (timeStamp == Long.MAX_VALUE) System.currentTimeMillis() else timeStamp
        val response = getApi().getMessages(conversationId, direction.type, realStamp, MSG_COUNT).data
        val messageChatList = response?.list?.reversed()?.filter { it.messageType != MessageType.VisitorModeWelcomeSign }

        // 缓存广告
        response?.mcConversationAdList?.getOrNull(0)?.also { adData ->
            cacheAdvertisement(adData, conversationId)?.also { ad ->
                if (ad.isValid()) {
                    // 首次展示时间
                    if (ad.firstDisplayTime == 0L) {
                        // The stored row was already written by cacheAdvertisement. Zero means the
                        // ad has not been shown yet, so the time is set on the posted object.
                        ad.firstDisplayTime = System.currentTimeMillis()
                    }
                    EventBus.of(DbAdvertisement::class.java).post(ad)
                }
            }
        }
        // 会话过期时间
        EventBus.of(ConversationExpireEvent::class.java).post(
            ConversationExpireEvent(
                response?.conversationExpireTimestamp ?: 0L
            )
        )
        AppLogger.info("load remote ${direction} $realStamp ${messageChatList?.size}")
        cacheMessageListIfNeeded(messageChatList, conversationId, realStamp)

        // When the newest page is loaded, its last message is re-posted so the conversation
        // preview refreshes.
        if (timeStamp == Long.MAX_VALUE && messageChatList?.isNotEmpty() == true) {
            EventBus.of(MessageUpdateEvent::class.java).post(MessageUpdateEvent(MsgOp.Update, messageChatList.last()))
        }

        return messageChatList
    }

    suspend fun cacheAdvertisement(conversationAd: ConversationAd, conversationId: String): DbAdvertisement? {
        val adDb = advertisementDaoLazy.value.queryByConversation(conversationId)
        // For the same adId, display fields are refreshed and firstDisplayTime is kept. A stored
        // ad that is no longer valid is deleted, and null is returned.
        return if (adDb != null && adDb.adId == conversationAd.adId) {
            if (adDb.isValid()) {
                adDb.adPicture = conversationAd.adPicture
                adDb.adPreviewLink = conversationAd.adPreviewLink
                adDb.adTitle = conversationAd.adTitle
                adDb.updateTime = conversationAd.updateTime
                advertisementDaoLazy.value.update(adDb)
                adDb
            } else {
                advertisementDaoLazy.value.delete(adDb)
                null
            }
        } else {
            // A different or missing ad is inserted as new with firstDisplayTime 0.
            DbAdvertisement(
                conversationId = conversationAd.conversationId ?: conversationId,
                adId = conversationAd.adId,
                adPicture = conversationAd.adPicture,
                adPreviewLink = conversationAd.adPreviewLink,
                adTitle = conversationAd.adTitle,
                createTime = conversationAd.createTime,
                id = conversationAd.id,
                merchantId = conversationAd.merchantId,
                thirdUserId = conversationAd.thirdUserId,
                updateTime = conversationAd.updateTime,
                firstDisplayTime = 0L,
            ).also {
                advertisementDaoLazy.value.insert(it)
            }
        }
    }

    suspend fun verifyCache(
        conversationId: String,
        timeStamp: Long,
        direction: LoadDirection,
        localMsgList: List<MessageChat>?,
        isRefresh: Boolean,
    ): VerifyCacheResult {
        val cacheItem = cacheDaoLazy.value.requestSuspend(conversationId)
        AppLogger.info("verifyCache hasCache=${cacheItem != null} ${localMsgList?.size} $isRefresh")
        val result = VerifyCacheResult()
        val msgList: List<MessageChat>?
        if (isRefresh) {
            msgList = loadFromServer(conversationId, direction, Long.MAX_VALUE)
            result.loadFromServer = true
        } else if (cacheItem != null && localMsgList != null && localMsgList.size >= MSG_COUNT) {
            // 本地首尾（非本地消息）都在缓存范围内时不需要拉取
            val firstTime = localMsgList.firstOrNull { !it.isLocal() }?.createTime
            val lastTime = localMsgList.lastOrNull { !it.isLocal() }?.createTime
            AppLogger.info("localList $firstTime - $lastTime")
            if (firstTime != null && firstTime in cacheItem.start..cacheItem.end &&
                lastTime != null && lastTime in cacheItem.start..cacheItem.end
            ) {
                // A null remoteList with loadFromServer false means the local list is kept.
                msgList = null
            } else {
                AppLogger.info("localList beyond cacheInfo range")
                msgList = loadFromServer(conversationId, direction, timeStamp)
                result.loadFromServer = true
            }
        } else {
            // With no cache info or less than a full local page, the server is always queried.
            msgList = loadFromServer(conversationId, direction, timeStamp)
            result.loadFromServer = true
        }
        result.remoteList = msgList
        AppLogger.info("verifyCache ${localMsgList?.size} load remote ${result.loadFromServer} ${msgList?.size}")
        return result
    }

    fun sendTextMessage(conversationId: String, text: String, quote: QuoteMessageChat?, callback: TextSendCallback?) {
        launch(Dispatchers.IO) {
            val newMessage = createMessageChat(conversationId, quote).apply {
                content = text
                contentAttachmentUrl = null
                messageType = MessageType.TEXT
                sendStatus = 0
            }
            sendMessageCommon(newMessage, callback = { callback?.onComplete() })
        }
    }

    fun sendDiscount(conversationId: String, discount: SendDiscountItem, platform: ConversationPlatform, callback: SendResultCallback) {
        launch {
            AppLogger.info("send discount ${platform.toValue()}")
            val newMessage = createMessageChat(conversationId, null).apply {
                content = GsonProvider.gson.toJson(discount)
                contentAttachmentUrl = null
                contentAttUrlLocal = null
                messageType = MessageType.COUPON
                sendStatus = 0
            }
            sendMessageCommon(newMessage)
        }.invokeOnCompletion {
            callback.onComplete()
        }
    }

    fun resendMessage(platform: ConversationPlatform, message: MessageChat, listener: ResendListener?) {
        message.sendStatus
        // A local message is resent without notifying the listener. A non-local one notifies it
        // when sending completes.
        if (message.isLocal()) {
            message.sendErrorCode.isNull()
            launch {
                sendMessageCommon(message, true)
            }
            return
        }
        platform.isInstant()
        message.sendErrorCode.isUnknown()
        launch {
            sendMessageCommon(message, true, callback = { listener?.onComplete(message) })
        }
    }


    //region -------------------------------------- 图片 --------------------------------------

    /**
     * 发送图片
     * @param isOrigin 是否发送原图
     */
    fun sendImageMessages(
        conversationId: String,
        imageList: ArrayList<SendImageItem>,
        isOrigin: Boolean,
        quote: QuoteMessageChat?,
        callback: () -> Unit
    ) {
        val count = AtomicInteger(0)
        var failCount = 0
        // Each image is a separate message with its own coroutine. The message is created before
        // the launch, so clientSeq order follows list order.
        imageList.forEachIndexed { index, imageItem ->
            val newMessage = createMessageChat(conversationId, quote)
            AppLogger.info("generateImageMessage id ${newMessage.id} ")
            launch(Dispatchers.IO) {
                newMessage.apply {
                    contentAttachmentUrl = compressImagePath(isOrigin, imageItem.path)
                    contentAttUrlLocal = imageItem.path
                    messageType = MessageType.IMAGE
                    sendStatus = 0
                }
                AppLogger.info("image message $index uploading ${newMessage.id}")
                try {
                    onMessageUpdate(MsgOp.AddSend, newMessage)
                    beforeSendImageMessage(newMessage)
                    sendMessageCommon(newMessage, true)
                } catch (ex: Exception) {
                    failCount++
                    newMessage.sendStatus = -1
                    onMessageUpdate(MsgOp.Update, newMessage)
                }
                // The callback runs once, after the last image finishes, whether it succeeded or
                // failed.
                if (count.incrementAndGet() == imageList.size) {
                    AppLogger.info("image messages finished, failed $failCount")
                    callback()
                }
            }
        }
    }

    fun sendImageTextMessage(
        conversationId: String,
        imageItem: SendImageItem,
        isOrigin: Boolean,
        content: String,
        quote: QuoteMessageChat?
    ) {
        launch(Dispatchers.IO) {
            val newMessage = createMessageChat(conversationId, quote).apply {
                contentAttachmentUrl = compressImagePath(isOrigin, imageItem.path)
                contentAttUrlLocal = imageItem.path
                this.content = content
                messageType = MessageType.IMAGE_TEXT
                sendStatus = 0
            }
            try {
                onMessageUpdate(MsgOp.AddSend, newMessage)
                beforeSendImageMessage(newMessage)
                sendMessageCommon(newMessage, true)
            } catch (ex: Exception) {
                newMessage.sendStatus = -1
                onMessageUpdate(MsgOp.Update, newMessage)
            }
        }
    }

    /**
     * 上传图片并更新消息
     */
    internal suspend fun beforeSendImageMessage(newMessage: MessageChat) {
        // contentAttachmentUrl holds the compressed local path at this point. It is replaced by
        // the uploaded URL, while the original path stays in contentAttUrlLocal.
        val imgUrl = uploadImage(newMessage.contentAttachmentUrl!!)
        AppLogger.info("image message upload success ${newMessage.id}")
        onMessageUpdate(MsgOp.Update, newMessage.apply {
            contentAttachmentUrl = imgUrl
            sendStatus = 0
        })
    }

    internal fun compressImagePath(
        isOrigin: Boolean,
        origin: String,
    ): String {
        // Originals and GIFs are kept as they are unless over 3 MB (3,145,728 bytes), so GIFs
        // never go through the 500 KB compressor.
        return if (isOrigin || origin.endsWith(".gif", true)) {
            // 原图, 最大3M
            if (File(origin).length() > 3072 * 1024L) {
                largeCompressor.compressToFile(origin).absolutePath
            } else {
                origin
            }
        } else {
            // 500K
            compressor.compressToFile(origin).absolutePath
        }
    }

    /**
     * 上传压缩图，返回服务器图片地址
     */
    private suspend fun uploadImage(filePath: String): String? {
        AppLogger.info("upload image start")
        val mediaRes = mediaHandler.uploadImage(filePath)
        val imgUrl = mediaRes?.resourceUrl
        AppLogger.info("upload image complete success=${imgUrl != null}")
        return imgUrl
    }

    //endregion -------------------------------------- 图片 --------------------------------------

    //region -------------------------------------- 音频 --------------------------------------
    fun sendAudioMessage(conversationId: String, format: AudioOutputFormat, file: File) {
        val audioMessage = createMessageChat(conversationId, null).apply {
            contentAttachmentUrl = file.absolutePath
            contentAttUrlLocal = file.absolutePath
            messageType = MessageType.AUDIO
            sendStatus = 1001
        }
        launch(Dispatchers.IO) {
            AppLogger.info("audio message sending ${audioMessage.id} ${file.name} $format")
            sendAudio(audioMessage, file, format)
        }
    }
    //endregion -------------------------------------- 音频 --------------------------------------

    suspend fun onMessageUpdate(msgOp: MsgOp, message: MessageChat) {
        if (msgOp == MsgOp.AddSend) {
            // A message sent from this device that is already known as received is not inserted
            // again.
            if (receivedMessageIds.contains(message.id)) {
                AppLogger.info("onMessageUpdate AddSend msg has received")
                return
            }
        }
        saveToDB(message)
        // The conversation is looked up in the memory cache, then the database, then the API. If
        // all three miss, the message is still saved and posted, but unread counting is skipped.
        var conversation: ConversationEntity? = conversationCache[message.conversationId]
        if (conversation == null) {
            // 先从本地库找
            conversation = conversationDaoLazy.value.queryConversation(message.conversationId)
            if (conversation != null) {
                conversationCache[message.conversationId] = conversation
            } else {
                val conversationItem = getApi().getConversation(message.conversationId).data
                if (conversationItem != null) {
                    conversation = conversationItem.toConversationEntity()
                    // 新会话，写会话数据
                    conversationDaoLazy.value.insert(conversation)
                    conversationItem.userTagList?.let { tagList ->
                        userTagDaoLazy.value.insert(*tagList.map { it.toTagEntity() }.toTypedArray())
                    }
                    conversationCache[message.conversationId] = conversation
                }
            }
        }
        val cache = getConversationDao()
            .updateLastMessage(
                conversationId = message.conversationId,
                lastMessageAt = message.createTime,
                lastSeq = message.clientSeq ?: "",
                lastMessageId = message.id,
                lastMessage = MessageContentFormatter.format(message.content ?: ""),
                lastMessageType = message.messageType.toValue(),
                lastSendStatus = message.sendStatus,
                lastSendError = message.sendErrorCode?.code,
                responseText = message.fileName ?: "",
            )
        AppLogger.info("update conversation count $cache")
        EventBus.of(MessageUpdateEvent::class.java).post(MessageUpdateEvent(msgOp, message))
        if (msgOp != MsgOp.AddReceive) return
        val current = conversation ?: return
        val platform = current.type
        // On platforms other than Online, messages from the merchant or the system never count as
        // unread.
        if (ConversationPlatform.fromValue(platform) != ConversationPlatform.Online) {
            if (message.senderType == MessageChat.SenderType.MERCHANT ||
                message.senderType == MessageChat.SenderType.SYSTEM
            ) {
                return
            }
            // 无通知权限时只统计分配给自己的会话
            if (!notificationPermissionEnabled) {
                // Without notification permission, only conversations assigned to the current user
                // count. A null assignee or a null account counts as not assigned.
                val assignedToMe = current.assignStaffId
                    ?.equals(ServiceManager.get(LoginProvider::class.java)?.getUserId()) ?: false
                if (!assignedToMe) return
            }
        }
        var increase = 0
        // On Online, only messages sent by the user add 1. Other senders still update and post
        // with an increase of 0.
        if (ConversationPlatform.fromValue(platform) != ConversationPlatform.Online ||
            message.senderType == MessageChat.SenderType.USER
        ) {
            increase = 1
        }
        updateConversationUnreadCount(current.unreadCount + increase, current.id)
        EventBus.of(UnreadIncreaseEvent::class.java).post(
            UnreadIncreaseEvent(
                current.id,
                ConversationPlatform.fromValue(current.type),
                current.userName,
                increase
            )
        )
        // The global count is clamped at 0 by updateUnreadCount.
        updateUnreadCount(unreadCount + increase)
    }

    suspend fun clearServerUnread(conversationId: String) {
        getApi().markConversationRead(conversationId)
    }

    /**
     * 发送消息
     */
    internal suspend fun sendMessageCommon(
        message: MessageChat,
        sendCallback: Boolean = false,
        callback: () -> Unit = {},
        testSenderError: suspend (MessageChat) -> Unit = {},
    ) {
        try {
            AppLogger.info("new message insert $sendCallback ${message.id} ${message.messageType}")
            val deviceToken = ServiceManager.get(DeviceTokenProvider::class.java)?.getDeviceToken()
            // The message must already have a clientSeq. createMessageChat always sets one.
            sendingMessageIds.add(message.clientSeq!!)
            // A resend passes true, so the existing row is updated rather than added a second
            // time.
            onMessageUpdate(if (sendCallback) MsgOp.Update else MsgOp.AddSend, message)
            // This runs after the local insert and before the request. Anything it throws takes
            // the failure path below.
            testSenderError(message)
            val data = getApi().sendMessage(
                SendMessageReq(
                    conversationId = message.conversationId,
                    content = message.content,
                    clientSeq = message.clientSeq!!,
                    attachmentUrl = message.contentAttachmentUrl,
                    messageType = message.messageType,
                    dfpToken = deviceToken,
                    quoteMessageId = message.quoteMessage?.id,
                )
            ).data
            if (data != null) {
                sendingMessageIds.add(data.id)
                // The local row, whose id is the clientSeq, is deleted. The server message,
                // carrying the server id, is then stored in its place.
                deleteLocalMessage(message)
                // 状态消息可能比发送结果更早到达
                if (sendStatusCache.containsKey(message.id)) {
                    data.sendStatus = sendStatusCache[message.id]!!.sendStatus
                    sendStatusCache.remove(message.id)
                }
                // A status of 0 in the response is shown as 1.
                if (data.sendStatus == 0) {
                    AppLogger.info("message sendStatus ${data.sendStatus}")
                    data.sendStatus = 1
                }
                data.contentAttUrlLocal = message.contentAttUrlLocal
                onMessageUpdate(MsgOp.Update, data)
                AppLogger.info("message send success ${data.id} ${data.clientSeq}")
            }
        } catch (ex: Exception) {
            message.sendStatus = -1
            if (ex is ApiException) {
                message.sendErrorCode = MsgSendErrCode.fromCode(ex.code)
            }
            onMessageUpdate(MsgOp.Update, message)
            AppLogger.info("message send failed ${message.id} ${message.clientSeq} ${ex.message}")
        } finally {
            sendingMessageIds.remove(message.clientSeq)
            // This always runs, after success, failure or a thrown exception. Text-send callbacks
            // rely on it.
            callback()
        }
    }

    //region -------------------------------------- 商品目录 --------------------------------------
    fun sendCatalogTemplate(conversationId: String, mediaPathLocal: String?, content: MessageTemplateRespDTO?) {
        // Null content shows the failure toast at once, without creating a message.
        if (content != null) {
            launch {
                val catalogItem = createMessageChat(conversationId, null).apply {
                    this.content = GsonProvider.gson.toJson(content)
                    contentAttUrlLocal = mediaPathLocal
                    sendStatus = 0
                }
                sendMessageCommon(catalogItem)
            }.invokeOnCompletion { throwable ->
                if (throwable != null) {
                    showToast(AppContext.get().getString(R.string.APPMC_Message_conversation_send_message_failed))
                }
            }
            return
        }
        showToast(AppContext.get().getString(R.string.APPMC_Message_conversation_send_message_failed))
    }

    fun sendCatalogTemplateExceptWhatsApp(
        conversationId: String,
        content: String?,
        attachmentUrl: String?,
        callback: SendResultCallback?
    ) {
        launch {
            val catalogItem = createMessageChat(conversationId, null).apply {
                this.content = content
                contentAttachmentUrl = attachmentUrl
                sendStatus = 0
            }
            sendMessageCommon(catalogItem)
        }.invokeOnCompletion {
            callback?.onComplete()
        }
    }
    //endregion -------------------------------------- 商品目录 --------------------------------------

    //region -------------------------------------- 视频 --------------------------------------
    fun sendVideoMessage(conversationId: String, videoItem: SendVideoItem, videoText: String?) {
        // The video must already have an uploaded URL. Otherwise nothing is sent.
        if (!videoItem.url.isNullOrBlank()) {
            val newMessage = createMessageChat(conversationId, null).apply {
                contentAttUrlLocal = videoItem.path
                contentAttachmentUrl = videoItem.url!!
                if (!videoText.isNullOrBlank()) {
                    content = videoText
                    messageType = MessageType.VIDEO_TEXT
                } else {
                    messageType = MessageType.VIDEO
                }
                sendStatus = 0
            }
            launch(Dispatchers.IO) {
                sendMessageCommon(newMessage)
            }
        }
    }
    //endregion -------------------------------------- 视频 --------------------------------------

    //region -------------------------------------- 模板消息 --------------------------------------
    fun sendTemplateMessage(data: TemplateMessageReq, callback: ((String) -> Unit)?) {
        launch {
            sendTemplateMessage(data)
        }.invokeOnCompletion { throwable ->
            if (throwable != null) {
                callback?.invoke(throwable.message ?: "")
            }
        }
    }
    //endregion -------------------------------------- 模板消息 --------------------------------------

    suspend fun loadNotificationPermission() {
        // Null data or a missing MESSAGE_NOTIFICATION entry disables the permission.
        getApi().getPrivileges().data?.find {
            it.toPrivilege() == AdminPermission.noticeAll
        }.also {
            notificationPermissionEnabled = it != null
        }
    }


    /**
     * 获取【未读优先】开关状态
     */
    suspend fun loadUnreadFirstSwitch() {
        // The switch is queried only with the message center privilege. A null response counts as
        // off.
        unreadFirstEnabled = if (checkMessagePrivilege()) {
            val api = getApi()
            api.getUnreadFirstSwitch().data == true
        } else {
            false
        }
    }

    /**
     * 检查消息中心功能使用权限
     */
    fun checkMessagePrivilege(): Boolean {
        return try {
            // want throws when the privilege is refused. A missing PrivilegeService counts as
            // granted. Exceptions other than the two below propagate.
            ServiceManager.get(MarqueeGuideService::class.java)?.want(AdminPermission.mc)
            true
        } catch (e: PrivilegeRefuseException) {
            false
        } catch (e: NeedLoginException) {
            false
        }
    }

    /**
     * 检查权限
     */
    fun checkAuthority(): Boolean {
        return try {
            // A missing PrivilegeService counts as authorized. Any failure on the main privilege
            // falls back to MESSAGE_AUTHORITY_FALLBACK.
            ServiceManager.get(MarqueeGuideService::class.java)?.let {
                it.want(AdminPermission.mc)
                true
            } ?: true
        } catch (ex: Exception) {
            AppLogger.info("no authority $ex")
            try {
                ServiceManager.get(MarqueeGuideService::class.java)?.want(AdminPermission.agentReply)
                true
            } catch (ex: Exception) {
                AppLogger.info("no authority $ex")
                false
            }
        }
    }

    /**
     * 生成本地消息，clientSeq 的时间戳保证递增
     */
    internal fun createMessageChat(conversationId: String, quote: QuoteMessageChat?): MessageChat {
        val lastTimeMillis = System.currentTimeMillis()
        // clientSeq times strictly increase within this manager. Two calls in millisecond 1000 get
        // 1000 and 1001. createTime keeps the real clock value, so two messages may share it.
        val realMillis = if (lastTimeMillis <= lastClientSeqTime) lastClientSeqTime + 1 else lastTimeMillis
        lastClientSeqTime = realMillis
        return MessageChat(conversationId = conversationId).apply {
            clientSeq = "sl_app_" + conversationId + "_" + realMillis
            // The id equals the clientSeq until the server reply replaces the message.
            id = clientSeq!!
            createTime = lastTimeMillis
            val mmi = ServiceManager.get(LoginProvider::class.java)
            thirdUserId = mmi?.getUserId()
            staffId = thirdUserId
            quoteMessage = quote
        }
    }


    companion object {
        @JvmField
        var singleton: IMManager? = null

        /** The manager, under the name most callers use. */
        @JvmStatic
        fun getInstance(): IMManager = instance

        @get:JvmName("instanceValue")
        val instance: IMManager
            get() {
                singleton?.let { return it }
                // The lock is taken only when no instance exists. The check is repeated inside it,
                // so concurrent first calls create one instance.
                return synchronized(this) {
                    if (singleton == null) {
                        singleton = IMManager()
                    }
                    singleton!!
                }
            }
    }

}

const val MSG_COUNT = 20
/**
 * Equals 10 with MSG_COUNT at 20.
 */
const val MSG_HALF_COUNT = MSG_COUNT / 2
