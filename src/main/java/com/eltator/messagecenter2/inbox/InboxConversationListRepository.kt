/*
 * Loads pages of online-channel conversations from the server and merges each one with its cached
 * local record when the local one is newer. It then writes the merged list back into the local
 * DAO. loadMore takes a search request from the filter manager, overrides its paging and channel
 * fields, calls the API, merges the results and upserts them. The state and read updates call the
 * server first and only then rewrite the cached row, so a throwing server call leaves the cache
 * unchanged. deleteConversation touches only the local DAO.
 */
package com.eltator.messagecenter2.inbox

import com.eltator.framework.http.HttpManager
import com.google.gson.Gson
import com.eltator.messagecenter2.model.ReadStatusRequestBody
import unnamed.createJsonRequestBody
import com.eltator.messagecenter2.api.ConversationPlatform
import com.eltator.messagecenter2.api.MessageCenterApi
import com.eltator.messagecenter2.model.ConversationItem
import com.eltator.messagecenter2.model.ConversationListResp
import com.eltator.messagecenter2.model.ConversationStateDTO
import com.eltator.messagecenter2.model.FollowState
import com.eltator.messagecenter2.model.MessageType
import com.eltator.messagecenter2.model.MsgSendErrCode
import com.eltator.messagecenter2.select.ConversationFilterManager
import unnamed.ConversationItemMapper
import unnamed.Logger
import unnamed.McChatCrypto
import unnamed.ConversationDao
import unnamed.ServiceLocator
import unnamed.ShopSessionService

class InboxConversationListRepository {
  /**
   * Created on first access; every method of this instance shares the same DAO.
   */
  val database: ConversationDao by lazy { ConversationDao() }

  /**
   * Returns null when the response has no data; otherwise it returns the merged response after the
   * cache write has been attempted.
   */
  suspend fun loadMore(
    lastMessageCreateTime: Long?,
    sortRule: Int,
    queryContext: String?,
    pageSize: Int,
  ): ConversationListResp? {
    // Starts from the filter manager's request, so its filter fields are kept, and replaces only
    // the fields set below.
    return ConversationFilterManager.instance
      .buildSearchRequest()
      .apply {
        this.pageSize = pageSize
        this.channelType = ConversationPlatform.Online
        this.thirdChannelIdList = null
        this.sortRule = sortRule
        this.queryContext = queryContext
        this.lastMessageCreateTime = lastMessageCreateTime
        guestMode = true
        // Becomes null when no shop session service is registered.
        merchantId = ServiceLocator.getService(ShopSessionService::class.java)?.shopId
      }.let { request ->
        HttpManager.getRetrofit()
          .create(MessageCenterApi::class.java)
          .searchConversations(request)
          .data
      }?.also { resp ->
        resp.list?.also { items ->
          items.forEach { item ->
            Logger.log("lastMessage code=${item.lastMessage?.sendErrorCode}")
            // The local record, if there is one, is read before the upsert below and merged into
            // the server item.
            val dbCvs =  database.getConversationById(item.id)
            // Only a strictly newer local record wins. For example, with local updateTime 200,
            // server 150 and status 0, the item takes time 200 and the cached last-message fields.
            // With equal times, or status 1, the server item is kept unchanged.
            dbCvs?.also { cvs ->
              val xStatus = cvs.lastMessageStatus
              val xUpdateTime = cvs.updateTime
              // a newer local record overrides the last message unless its send status is 1
              if (xUpdateTime > item.updateTime) {
                if (xStatus != 1) {
                  item.updateTime = xUpdateTime
                  item.lastMessage?.also { message ->
                    message.id = cvs.lastMessageId
                    message.messageType = MessageType.fromValue(cvs.lastMessageType)
                    // Cached content is stored encrypted, so it is decrypted before being put into
                    // the returned item.
                    message.content = McChatCrypto.decryptContent(cvs.lastMessageContent)
                    message.sendStatus = xStatus
                    message.sendErrorCode = MsgSendErrCode.fromCode(cvs.lastMessageSendErrorCode)
                    message.createTime = cvs.lastMessageCreateTime
                  }
                }
              }
            }
          }
          // Runs after every item has been merged, so the cache stores the merged values rather
          // than the raw server ones.
          try {
            // An insert failure is only logged; the merged items are still returned.
            database.upsert(
              *items
                .map { ConversationItemMapper.fromConversationItem(it) }
                .toTypedArray()
            )
          } catch (e: Throwable) {
            Logger.log("insert conversation fail ${e.message}")
          }
        }
      }
  }

  private val platform = ConversationPlatform.Online.toValue()

  /**
   * The whole item is mapped and written, so every cached field is overwritten with the item's
   * values, plus the new state.
   */
  suspend fun updateConversationState(item: ConversationItem, state: FollowState) {
    HttpManager.getRetrofit()
      .create(MessageCenterApi::class.java)
      .updateConversationState(item.id, ConversationStateDTO(state))

    database.update(
      ConversationItemMapper.fromConversationItem(item).apply { this.state = state.toValue() }
    )
  }

  /** Marks the conversation read on the server, then sets its cached unread count to 0. */
  suspend fun markConversationRead(item: ConversationItem) {
    HttpManager.getRetrofit()
      .create(MessageCenterApi::class.java)
      .markConversationsRead(
        createJsonRequestBody(Gson().toJson(ReadStatusRequestBody(conversationIds = arrayListOf(item.id.toLong()))))
      )
    database.update(ConversationItemMapper.fromConversationItem(item).apply { unreadCount = 0 })
  }

  /**
   * Removes only the cached row and makes no server call; an unknown id does nothing.
   */
  suspend fun deleteConversation(id: String) {
    database.getConversationById(id)?.also {
      database.delete(it)
    }
  }
}
