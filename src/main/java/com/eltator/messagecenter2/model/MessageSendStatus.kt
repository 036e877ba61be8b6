package com.eltator.messagecenter2.model

/**
 * A send-status push of the long link: the message [id], its new [sendStatus], the failure code
 * and the staff who sent it.
 */
class MessageSendStatus(
    var id: String = "",
    var conversationId: String? = null,
    var clientSeq: String? = null,
    var sendStatus: Int = 0,
    var sendErrorCode: MsgSendErrCode? = null,
    var staffId: String? = null,
)
