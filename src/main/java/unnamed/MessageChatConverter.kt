/*
 * Maps chat messages between the model MessageChat and the stored CachedMessageChat in both
 * directions, copying fields one for one. Message content is encrypted by McChatCrypto on the way
 * in and decrypted on the way out, while quoted-message content passes through unchanged. Enums
 * are stored as their values or codes and rebuilt with fromValue or fromCode.
 */
package unnamed

import com.eltator.messagecenter2.db.entity.DbQuoteMessage
import com.eltator.messagecenter2.model.MessageChat
import com.eltator.messagecenter2.model.MessageType
import com.eltator.messagecenter2.model.MsgSendErrCode
import com.eltator.messagecenter2.model.QuoteMessageChat

/**
 * MessageChat 与 CachedMessageChat 之间的转换工具。
 */
fun toEntity(chat: MessageChat): CachedMessageChat {
    val quote = chat.quoteMessage
    // A missing sender type is stored as MERCHANT for the message itself, but as USER for its
    // quoted message.
    return CachedMessageChat(
        id = chat.id,
        sequence = chat.clientSeq,
        conversationId = chat.conversationId,
        userId = chat.thirdUserId,
        staffName = chat.staffName,
        staffId = chat.staffId,
        senderType = chat.senderType?.toValue() ?: MessageChat.SenderType.MERCHANT.toValue(),
        content = chat.content?.let { McChatCrypto.encryptContent(it) },
        status = chat.sendStatus,
        createTime = chat.createTime,
        type = chat.messageType.toValue(),
        attachmentUrl = chat.contentAttachmentUrl,
        sendErrorCode = chat.sendErrorCode?.code,
        quoteMessage = quote?.let {
            DbQuoteMessage(
                id = it.id,
                quoteMessageId = it.quoteMessageId,
                sequence = it.clientSeq,
                conversationId = it.conversationId,
                userId = it.userId,
                staffName = it.staffName,
                staffId = it.staffId,
                senderType = it.senderType?.toValue() ?: MessageChat.SenderType.USER.toValue(),
                content = it.content,
                type = it.messageType.toValue(),
                fileName = it.fileName,
                attachmentUrl = it.contentAttachmentUrl,
                sendErrorCode = it.sendErrorCode
            )
        },
        fileName = chat.fileName,
        extInfo = chat.extInfo
    )
}

fun toMessageChat(uc: CachedMessageChat): MessageChat {
    // The constructor takes conversation id and sender type, and everything else is set
    // afterwards, with content decrypted only when it is not null.
    val chat = MessageChat(uc.conversationId, MessageChat.SenderType.fromValue(uc.senderType)).apply {
        content = uc.content?.let { McChatCrypto.decryptContent(it) }
    }
    chat.id = uc.id
    chat.clientSeq = uc.sequence
    chat.thirdUserId = uc.userId
    chat.staffName = uc.staffName
    chat.staffId = uc.staffId
    chat.sendStatus = uc.status
    chat.createTime = uc.createTime
    chat.contentAttachmentUrl = uc.attachmentUrl
    chat.messageType = MessageType.fromValue(uc.type)
    // The error code round-trips through its code, and a null code is handed to fromCode as it is.
    chat.sendErrorCode = MsgSendErrCode.fromCode(uc.sendErrorCode)
    chat.quoteMessage = uc.quoteMessage?.let {
        // Null conversation, quote-message and id fields of a stored quote become empty strings
        // here.
        QuoteMessageChat(
            it.conversationId ?: "",
            it.quoteMessageId ?: "",
            MessageChat.SenderType.fromValue(it.senderType)
        ).apply {
            content = it.content
            id = it.id ?: ""
            clientSeq = it.sequence
            userId = it.userId
            staffName = it.staffName
            staffId = it.staffId
            fileName = it.fileName
            contentAttachmentUrl = it.attachmentUrl
            messageType = MessageType.fromValue(it.type)
            sendErrorCode = it.sendErrorCode
        }
    }
    chat.fileName = uc.fileName
    chat.extInfo = uc.extInfo
    return chat
}

fun MessageChat.toMessageEntity(): MessageEntity = toEntity(this)

/**
 * The extension and the top-level toMessageChat both compile to a static method taking
 * CachedMessageChat, so this JVM name keeps their signatures from clashing.
 */
@JvmName("toMessageChatExt")
fun CachedMessageChat.toMessageChat(): MessageChat = toMessageChat(this)
