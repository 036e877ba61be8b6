/*
 * Models one chat conversation that Gson fills from JSON and that can be passed around as a
 * Serializable. The display-name helpers use the profile name, or fall back to a customer label
 * with an id. The two compat properties read and write each id in both the top-level field and the
 * nested profile. updateWithMessageEvent changes lastMessage, updateTime and sendErrorCode in
 * place from message events.
 */
package com.eltator.messagecenter2.model

import android.content.Context
import com.eltator.admin.R
import com.eltator.common.model.TimestampSerializer
import com.eltator.messagecenter2.api.ConversationPlatform
import com.eltator.messagecenter2.event.MsgOp
import java.io.Serializable
import com.google.gson.annotations.SerializedName
import unnamed.AppContextHolder
import unnamed.LiveUtils
import unnamed.MessageUpdateEvent
import com.google.gson.annotations.JsonAdapter
import unnamed.nameOrDefault

data class ConversationItem(

    var id: String = "",

    var unreadCount: Int? = null,

    /**
     * 会话平台类型
     * [ConversationPlatform]
     */
    @JsonAdapter(ConversationPlatform.Convertor::class)
    var type: ConversationPlatform = ConversationPlatform.Online,

    /**
     * 线上: MC 会员自身Id
     */
    @SerializedName("thirdChannelId")
    var partyChannelId: String? = null,

    /**
     * 会话更新时间
     */
    @JsonAdapter(TimestampSerializer::class)
    var updateTime: Long = 0L,

    /**
     * 创建会话时间
     */
    @JsonAdapter(TimestampSerializer::class)
    var createTime: Long = 0L,

    var orderId: String? = null,

    var assignStaffId: String? = null,

    /**
     * 回传 SL 用户Id码
     */
    var userId: String? = null,

    /**
     * 回传 第三方用户ID
     */
    var thirdUserId: String? = null,

    var userProfileVo: UserProfile? = null,

    var lastMessage: LastMessage? = null,

    var state: FollowState? = FollowState.Default,

    var orderVoucherStatus: Int = 0,
    /**
     *  消息通知手机号验证状态
     */
    var messagePhoneFlag: Boolean = false,


    /**
     * 订单是否未支付
     */
    var isUnpaid: Boolean = false,

    var userTagList: List<TagListRespDTO>? = null,

    var mcConversationAdList: List<ConversationAd>? = null,

    var conversationExpireTimestamp: Long? = null,

    var profilePicUrlIsOk: Boolean = true,

    var sendErrorCode: String? = null,
    var selfUserId: String? = null,

    var guest: Boolean? = null,
) : Serializable {

    /**
     * Reads through the application context and ignores the guest flag, unlike getNickname.
     */
    val nickNameDefault: String
        get() {
            val name = userProfileVo?.name
            // The suffix is uidCompat when it is not blank, otherwise thirdUidCompat. For example,
            // a blank user id and a third id "t9" give the Common_Customer string followed by "
            // t9".
            val default = "${AppContextHolder.getAppContext().getString(R.string.Common_Customer)} ${uidCompat?.takeIf { it.isNotBlank() } ?: thirdUidCompat}"
            return name.nameOrDefault(default)
        }

    fun getNickname(context: Context): String {
        return if (guest == true) {
            // Guests get the visitor tag joined with the profile name, with no id fallback.
            LiveUtils.concatStrings(AppContextHolder.getAppContext().getString(R.string.APPMC_chatweidgtVisitorModeTags), userProfileVo?.name)
        } else {
            val name = userProfileVo?.name
            val default = "${context.getString(R.string.Common_Customer)} ${uidCompat?.takeIf { it.isNotBlank() } ?: thirdUidCompat}"
            name.nameOrDefault(default)
        }
    }

    /**
     * 用户id，新老版本兼容处理
     */
    var uidCompat: String?
        get() {
            // A null or blank userId falls back to the profile id.
            if (!userId.isNullOrBlank()) {
                return userId
            }
            return userProfileVo?.id
        }
        set(userId) {
            // If userProfileVo is null, only the top-level field is set.
            this.userId = userId
            userProfileVo?.id = userId
        }

    /**
     * 第三方用户id，新老版本兼容处理
     */
    var thirdUidCompat: String?
        get() {
            // A null or blank thirdUserId falls back to the profile platformUserId.
            if (!thirdUserId.isNullOrBlank()) {
                return thirdUserId
            }
            return userProfileVo?.platformUserId
        }
        set(thirdUserId) {
            this.thirdUserId = thirdUserId
            userProfileVo?.platformUserId = thirdUserId
        }

    /**
     * 更新会话的最后一条消息内容、更新时间、发送状态
     */
    fun updateWithMessageEvent(event: MessageUpdateEvent) {
        val message = event.message
        when (event.op) {
            MsgOp.AddSend,
            MsgOp.AddReceive -> {
                // Any new sent or received message replaces the last message and sets updateTime
                // to its createTime, even when that time is older.
                val lastMessage = message.toLastMessage()
                this.lastMessage = lastMessage
                sendErrorCode = message.sendErrorCode?.code
                updateTime = lastMessage.createTime
            }

            MsgOp.Update -> {
                // An update does nothing when no last message is stored.
                val lastMessage = this.lastMessage ?: return

                // 消息顺序错乱 只更新正确的消息
                if (lastMessage.id == message.id ||
                    lastMessage.id == message.clientSeq ||
                    lastMessage.createTime < message.createTime
                ) {
                    // Replaces the last message when the ids match, when the stored id equals
                    // clientSeq (a pending local message now has its server id), or when the
                    // update is newer.
                    this.lastMessage = message.toLastMessage()

                    if (lastMessage.id != message.id) {
                        if (message.createTime > this.updateTime
                            // lastMessage.id == message.clientSeq 原消息正在发送中，更新状态，服务器消息ID
                            || lastMessage.id == message.clientSeq
                        ) {
                            // In the clientSeq case this can move updateTime back. For example,
                            // with updateTime 200, a server copy created at 150 sets it to 150.
                            this.updateTime = message.createTime
                        }
                    }

                    // Otherwise updateTime only moves forward.
                    if (message.createTime > this.updateTime)
                        this.updateTime = message.createTime

                    // 发送结果更新
                    if (lastMessage.id == message.id || lastMessage.id == message.clientSeq) {
                        // The send error is taken only from the same message, so a newer but
                        // different message leaves it unchanged.
                        sendErrorCode = message.sendErrorCode?.code
                    }
                }
            }

            else -> {}
        }
    }

}
