/*
 * Models one chat message as parsed from JSON with Gson, using custom adapters for the timestamp,
 * the message type and the send error code. The derived properties read fields on every access,
 * and some parse `content` through the template factories each time. `delegateIndex` combines
 * message type and sender to choose a row binder. `toQuoteMessageChat` copies the message into the
 * quoted form used by `quoteMessage`.
 */
package com.eltator.messagecenter2.model

import com.eltator.common.model.TimestampSerializer
import org.json.JSONObject
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.JsonAdapter

/**
 * 消息体
 */
data class MessageChat(
    val conversationId: String,
    var senderType: SenderType? = SenderType.MERCHANT,//1:商家，2:买家, 3:系统消息
    var id: String = "", //serverSeq
    var content: String? = null,
    var contentAttachmentUrl: String? = null,
    var clientSeq: String? = null,
    @JsonAdapter(TimestampSerializer::class)
    var createTime: Long = 0L,
    var thirdUserId: String? = "",
    var staffId: String? = "",
    var staffName: String? = "",
    @JsonAdapter(MessageType.Convertor::class)
    var messageType: MessageType = MessageType.TEXT,
    var sendStatus: Int = 0, //1001：发送中
    @JsonAdapter(MsgSendErrCode.Convertor::class)
    var sendErrorCode: MsgSendErrCode? = null,
    var quoteMessage: QuoteMessageChat? = null,
    var unBlock: Boolean? = null,
    var isSearchMessage: Boolean = false,
    var contentAttUrlLocal: String? = null,
    /**
     * 文件名
     */
    var fileName: String? = null,
    //扩展字段, JSON
    //{"isGuest":true,"nickName":"Guest"}
    var extInfo: String? = null,
) {

    /**
     * Gson maps the wire codes "1", "2" and "3" to these constants through `SerializedName`.
     */
    enum class SenderType {
        @SerializedName("1")
        MERCHANT,
        @SerializedName("2")
        USER,
        @SerializedName("3")
        SYSTEM;

        /**
         * Must mirror the SerializedName codes above so a value written here parses back to the
         * same constant.
         */
        fun toValue(): String {
            return when (this) {
                MERCHANT -> "1"
                USER -> "2"
                SYSTEM -> "3"
            }
        }

        companion object {
            /**
             * A null or unknown code falls back to MERCHANT, so "4" also yields MERCHANT.
             */
            fun fromValue(value: String?): SenderType {
                return when (value) {
                    "1" -> MERCHANT
                    "2" -> USER
                    "3" -> SYSTEM
                    else -> MERCHANT
                }
            }
        }
    }

    /**
     * Returns `nickName` only when `extInfo` parses and `isGuest` is true. A missing key or
     * malformed JSON throws inside the try and ends as null.
     */
    fun getGuestName(): String? {
        try {
            //{"isGuest":true,"nickName":"Guest"}
            if (!extInfo.isNullOrBlank()) {
                val jsonObj = JSONObject(extInfo)
                // `getBoolean` also accepts the strings "true" and "false", but it throws when
                // `isGuest` is absent.
                return if (jsonObj.getBoolean("isGuest")) {
                    jsonObj.getString("nickName")
                } else null
            }
        } catch (e: Throwable) {

        }
        return null
    }

    //卡片模板消息且有多个可选（当只有一个元素时不可选）
    val isCardTemplateMessage get() = TemplateMessage.create(messageType, content)?.let { (it.message?.attachment?.payload?.elements?.size ?: 0) > 1 && it.message?.attachment?.payload?.templateType == "generic" } ?: false
    /**
     * `id` defaults to "" and `clientSeq` to null, so a default-built message never counts as
     * local.
     */
    fun isLocal() = id == clientSeq
    /**
     * True for image types that have no remote URL yet, whoever sent them.
     */
    val isReceivingImage get() = (messageType == MessageType.IMAGE || messageType == MessageType.IMAGE_TEXT) && contentAttachmentUrl.isNullOrEmpty()
    /**
     * Checks only `sendStatus`, so any message type in status 1001 counts.
     */
    val isUploadingImage get() = sendStatus == 1001

    fun toTemplateMessage() = TemplateMessage.create(messageType, content)

    /**
     * Which binder of the conversation page draws this message: the index into the binder array
     * that ConversationFragment registers for MessageChat (receive and send side per type).
     */
    val delegateIndex: Int
        get() {
            // Only MERCHANT selects the send-side binder; USER, SYSTEM and a null sender all take
            // the receive side.
            val send = senderType == SenderType.MERCHANT
            return when (messageType) {
                MessageType.IMAGE -> if (send) 4 else 1
                MessageType.IMAGE_TEXT -> if (send) 5 else 2
                // TEMPLATE and WA_INTERACTIVE use one binder for both sides.
                MessageType.TEMPLATE -> 6
                MessageType.POST -> if (send) 8 else 7
                MessageType.AUDIO -> if (send) 10 else 9
                MessageType.FILE -> if (send) 12 else 11
                // These indices do not run in send/receive pairs: a received FILE_WITH_TEXT gives
                // 15, and a received VIDEO gives 14.
                MessageType.FILE_WITH_TEXT -> if (send) 13 else 15
                MessageType.VIDEO -> if (send) 16 else 14
                MessageType.VIDEO_TEXT -> if (send) 18 else 17
                MessageType.WA_INTERACTIVE -> 19
                // Text, and types this build cannot draw (shown as text by the text binders).
                else -> if (send) 3 else 0
            }
        }

    /**
     * Each of these converters parses `content` on every call, and nothing is cached on the
     * message.
     */
    fun toWhatsAppsTemplateMsg() = WhatsAppsTemplate.create(messageType, content)

    fun toZaloTemplateMsg() = ZaloTemplate.create(messageType, content)

    fun toTelegramTemplateMsg() = TelegramTemplate.create(messageType, content)

    fun toWhatsAppsInteractive() = WhatsAppsInteractive.create(messageType, content)

    /**
     * Sets `quoteMessageId` to "0", renames `thirdUserId` to `userId`, reduces the error to its
     * code, and drops `unBlock`, `isSearchMessage`, `quoteMessage` and `extInfo`.
     */
    fun toQuoteMessageChat(): QuoteMessageChat {
        return QuoteMessageChat(
            quoteMessageId = "0",
            conversationId = conversationId,
            senderType = senderType,
            id = id,
            content = content,
            contentAttachmentUrl = contentAttachmentUrl,
            clientSeq = clientSeq,
            createTime = createTime,
            userId = thirdUserId,
            staffId = staffId,
            staffName = staffName,
            messageType = messageType,
            fileName = fileName,
            sendStatus = sendStatus,
            sendErrorCode = sendErrorCode?.code,
            contentAttUrlLocal = contentAttUrlLocal
        )
    }

}
