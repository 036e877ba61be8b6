/*
 * Keeps a local conversation table and a tag cache in step with the message-center HTTP API for
 * one platform and channel. loadFromDB reads local rows and rebuilds each row's tag list from the
 * cache. loadMore fetches a server page, caches its tags, carries newer local last-message state
 * into the server items, then upserts them. The update methods call the API before writing the
 * local row, so if a call throws, the local write is skipped. Set platform and channelId before
 * loading, since every query and request reads them at call time.
 */
package com.eltator.messagecenter2.repository

import com.eltator.framework.http.HttpManager

import com.google.gson.Gson
import com.eltator.customer.api.model.TagAttribute
import com.eltator.messagecenter2.api.ConversationPlatform
import com.eltator.messagecenter2.api.MessageCenterApi
import com.eltator.messagecenter2.model.ConversationItem
import com.eltator.messagecenter2.model.ConversationListResp
import com.eltator.messagecenter2.model.ConversationStateDTO
import com.eltator.messagecenter2.model.FollowState
import com.eltator.messagecenter2.model.MessageType
import com.eltator.messagecenter2.model.MsgSendErrCode
import com.eltator.messagecenter2.model.ReadStatusRequestBody
import com.eltator.messagecenter2.model.TagListRespDTO
import com.eltator.messagecenter2.select.ConversationFilterManager
import unnamed.AppLogger
import unnamed.ConversationDao
import unnamed.ConversationItemMapper
import unnamed.DbConversation
import unnamed.IndexComparator
import unnamed.McChatCrypto
import unnamed.StartupHelper
import unnamed.TagDao
import unnamed.createJsonRequestBody
import unnamed.toTagEntity

class ConversationListRepository {

    var platform: ConversationPlatform = ConversationPlatform.Online
    var channelId: String = ""

    @get:JvmName("localDaoValue")
    private val localDao by lazy { ConversationDao() }

    /**
     * Backed by a TagDao; caches the tag records that rows reference through tagIds.
     */
    private val messageSync by lazy { TagDao() }

    /** The local conversation table. */
    fun getLocalDao(): ConversationDao = localDao

    /**
     * A new Retrofit proxy is created on every call, so nothing is held between requests.
     */
    private fun getApi() = HttpManager.getRetrofit().create(MessageCenterApi::class.java)

    /**
     * The body carries a one-element id list; item.id.toLong() throws NumberFormatException if the
     * id is not numeric.
     */
    private fun buildReadStatusBody(item: ConversationItem) =
        createJsonRequestBody(
            Gson().toJson(
                ReadStatusRequestBody(
                    conversationIds = arrayListOf(item.id.toLong())
                )
            ).toString()
        )

    suspend fun loadFromDB(sortRule: Int): List<ConversationItem> {
        val conversations = when (sortRule) {
            // Only sortRule 1 picks the type-ordered query; every other value uses the default
            // query.
            1 -> localDao.queryConversationsByType(
                platform.toValue(),
                channelId
            )

            else -> localDao.queryConversations(platform.toValue(), channelId)
        }.map {
            // A row with null tagIds keeps the mapper's userTagList, and a null result from
            // getTags sets the list to null.
            ConversationItemMapper.toConversationItem(it).also { item ->
                it.tagIds?.let { tagIds ->
                    item.userTagList = messageSync.getTags(tagIds)
                        ?.sortedWith(IndexComparator<String>(tagIds))
                        ?.map { tag ->
                            TagListRespDTO(
                                id = tag.id,
                                name = tag.name,
                                _color = TagAttribute(tag.textColor, tag.backgroundColor)
                            )
                        }
                        ?.let { tags -> ArrayList(tags) }
                }
            }
        }

        return conversations
    }

    suspend fun loadMore(
        updateTimeCursor: Long?,
        sortRule: Int,
        searchWord: String?,
        pageSize: Int,
    ): ConversationListResp? {
        // Starts from the filter manager's current request, and the fields below override its
        // paging, channel, sort and search values.
        val body = ConversationFilterManager.instance.buildSearchRequest().apply {
            this.lastMessageCreateTime = updateTimeCursor
            this.pageSize = pageSize
            this.channelType = this@ConversationListRepository.platform
            this.thirdChannelIdList = listOf(this@ConversationListRepository.channelId)
            this.sortRule = sortRule
            this.queryContext = searchWord
        }
        return getApi().searchConversations(
            filter = body
        ).data?.also {
            // With no list, nothing is cached or stored, but the response data is still returned.
            val list = it.list ?: return@also
            // Tags from all items are flattened into one batch, and the upsert is skipped when
            // that batch is empty.
            list.flatMap { item ->
                item.userTagList?.map { tag -> tag.toTagEntity() } ?: emptyList()
            }.takeIf { tags -> tags.isNotEmpty() }?.let { tags ->
                messageSync.upsert(*tags.toTypedArray())
            }

            list.forEach { item ->
                AppLogger.log("lastMessage code=${item.lastMessage?.sendErrorCode}")
                // The row is read before the upsert below. Items with no local row keep their
                // server values.
                val scItem = localDao.getConversationById(item.id) ?: return@forEach
                // applyDbState changes the server item in place, so the upsert below writes the
                // merged values.
                applyDbState(item, scItem)
            }
            // Runs after the merge, so a newer local last message is written back instead of being
            // replaced by server data.
            localDao.upsert(*list.map { conv ->
                ConversationItemMapper.fromConversationItem(conv)
            }.toTypedArray())
        }
    }

    private fun applyDbState(item: ConversationItem, scItem: DbConversation) {
        val status = scItem.lastMessageStatus
        // With a local updateTime of 2000, a server time of 1500 and status 2, the local message
        // wins. With equal times, or with status 1 at any time, the server item is kept.
        if (scItem.updateTime <= item.updateTime || status == 1) {
            // 本地记录不比接口数据新，或消息正在发送
            return
        }
        item.updateTime = scItem.updateTime
        // If the server item has no lastMessage, only its updateTime is taken from the local row.
        item.lastMessage?.also { msg ->
            msg.id = scItem.lastMessageId
            msg.messageType = MessageType.fromValue(scItem.lastMessageType)
            // Stored content goes through McChatCrypto.decryptContent before it replaces the
            // server text.
            msg.content = McChatCrypto.decryptContent(scItem.lastMessageContent)
            msg.sendStatus = status
            msg.sendErrorCode = MsgSendErrCode.fromCode(scItem.lastMessageSendErrorCode)
            msg.createTime = scItem.lastMessageCreateTime
        }
    }

    suspend fun updateConversationReadState(item: ConversationItem) {
        getApi().markConversationsRead(buildReadStatusBody(item))
        // The whole local row is rebuilt from the caller's item, so any stale field on that item
        // overwrites the stored value.
        val scItem = ConversationItemMapper.fromConversationItem(item).apply {
            unreadCount = 0
        }
        localDao.update(scItem)
    }

    suspend fun updateConversationState(item: ConversationItem, state: FollowState) {
        getApi().updateConversationState(item.id,ConversationStateDTO(state))
        val scItem = ConversationItemMapper.fromConversationItem(item).apply {
            this.state = state.toValue()
        }
        localDao.update(scItem)
    }

    suspend fun updateConversationUnReadState(item: ConversationItem) {
        getApi().markConversationUnread(buildReadStatusBody(item))
        localDao.update(ConversationItemMapper.fromConversationItem(item).apply {
            // Marking a conversation unread stores a count of 1, not any earlier count.
            unreadCount = 1
        })
    }

    /**
     * Stores a customer's new tag list (posted by the customer info page) on the local row of
     * [conversationId] and caches the tags themselves; a conversation with no local row is skipped.
     */
    suspend fun updateCustomTagBriefs(
        conversationId: String,
        customTagList: List<com.eltator.customer.api.model.UserProfileResponse.UserInfoDTO.TagDTO>?
    ) {
        val tags = customTagList.orEmpty().map { tag ->
            TagListRespDTO(id = tag.tagId, name = tag.value, _color = tag.attributes)
        }
        // The tags are mapped before this lookup but are dropped when no local row exists.
        val scItem = localDao.getConversationById(conversationId) ?: return
        // A null tag id is stored as an empty string, so the list keeps its length and order.
        localDao.update(scItem.copy(tagIds = tags.map { it.id ?: "" }))
        if (tags.isNotEmpty()) {
            messageSync.upsert(*tags.map { it.toTagEntity() }.toTypedArray())
        }
    }
}
