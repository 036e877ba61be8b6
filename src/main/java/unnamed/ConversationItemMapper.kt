/*
 * Converts conversations in both directions between the stored DbConversation row and the
 * ConversationItem model. Last-message content is decrypted with McChatCrypto when reading a row
 * and encrypted when writing one. Enum-like fields are stored as raw values and mapped back
 * through each type's fromValue or fromCode.
 */
package unnamed

import com.eltator.messagecenter2.api.ConversationPlatform
import com.eltator.messagecenter2.model.ConversationItem
import com.eltator.messagecenter2.model.FollowState
import com.eltator.messagecenter2.model.LastMessage
import com.eltator.messagecenter2.model.MessageType
import com.eltator.messagecenter2.model.MsgSendErrCode
import com.eltator.messagecenter2.model.UserProfile

object ConversationItemMapper {
    @JvmStatic
    fun toConversationItem(sc: DbConversation): ConversationItem {
        return ConversationItem().apply {
            id = sc.id
            // If the stored type value matches no platform, the item keeps its own default type
            // instead of taking null.
            type = ConversationPlatform.fromValue(sc.type) ?: type
            partyChannelId = sc.channelId
            // A LastMessage and a UserProfile are always created, even when the row's last-message
            // and user columns are empty.
            lastMessage = LastMessage().apply {
                id = sc.lastMessageId
                content = McChatCrypto.decryptContent(sc.lastMessageContent)
                messageType = MessageType.fromValue(sc.lastMessageType)
                sendStatus = sc.lastMessageStatus
                sendErrorCode = MsgSendErrCode.fromCode(sc.lastMessageSendErrorCode)
                createTime = sc.lastMessageCreateTime
                fileName = sc.fileName
            }

            thirdUserId = sc.thirdUserId
            userId = sc.userId
            userProfileVo = UserProfile().apply {
                id = sc.userId
                platformUserId = sc.platformUserId
                name = sc.userName
                profilePicUrl = sc.userAvatar
            }
            assignStaffId = sc.assignStaffId
            unreadCount = sc.unreadCount
            createTime = sc.createTime
            updateTime = sc.updateTime
            state = FollowState.fromValue(sc.state)
            orderVoucherStatus = sc.orderVoucherStatus
            messagePhoneFlag = sc.messagePhoneFlag
            isUnpaid = sc.isUnpaid
            selfUserId = sc.selfUserId
            guest = sc.guest
        }
    }

    @JvmStatic
    fun fromConversationItem(item: ConversationItem): DbConversation {
        // Missing values get fixed fallbacks: empty strings for channel, message id, user name,
        // avatar and file name; assignStaffId "0"; send status 1; unread count 0. userId falls
        // back to the profile id, and lastMessageCreateTime falls back to the conversation's
        // createTime. Tag ids are written with null ids stored as "", but toConversationItem never
        // reads tagIds back.
        return DbConversation(
            id = item.id,
            type = item.type.toValue(),
            channelId = item.partyChannelId ?: "",
            lastMessageId = item.lastMessage?.id ?: "",
            thirdUserId = item.thirdUserId,
            userId = item.userId ?: item.userProfileVo?.id,
            userName = item.userProfileVo?.name ?: "",
            platformUserId = item.userProfileVo?.platformUserId,
            userAvatar = item.userProfileVo?.profilePicUrl ?: "",
            assignStaffId = item.assignStaffId ?: "0",
            lastMessageContent = McChatCrypto.encryptContent(
                item.lastMessage?.content ?: ""
            ),
            fileName = item.lastMessage?.fileName ?: "",
            lastMessageType = item.lastMessage?.messageType?.toValue()
                ?: MessageType.UNKNOWN.toValue(), // 需要提供默认值
            lastMessageStatus = item.lastMessage?.sendStatus ?: 1,
            lastMessageSendErrorCode = item.lastMessage?.sendErrorCode?.code,
            lastMessageCreateTime = item.lastMessage?.createTime ?: item.createTime,
            unreadCount = item.unreadCount ?: 0,
            createTime = item.createTime,
            updateTime = item.updateTime,
            state = item.state?.toValue() ?: FollowState.Default.toValue(), // 需要提供默认值
            orderVoucherStatus = item.orderVoucherStatus,
            messagePhoneFlag = item.messagePhoneFlag,
            isUnpaid = item.isUnpaid,
            tagIds = item.userTagList?.map { it.id ?: "" }?.toMutableList(),
            selfUserId = item.selfUserId,
            guest = item.guest
        )
    }
}
