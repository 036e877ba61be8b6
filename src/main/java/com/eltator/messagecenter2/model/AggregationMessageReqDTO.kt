/*
 * Request body grouping several messages for one conversation; only clientSeq has a default, so
 * the rest must be passed, possibly as null.
 */
package com.eltator.messagecenter2.model

data class AggregationMessageReqDTO constructor(
    var conversationId: String?,
    var dfpToken: String?,
    var clientSeq: String? = null,
    var adminLang: String?,
    var messageList: List<MessageData>?
){
    data class MessageData constructor(
        var commonMessage: CommonMessage?,
    )
    /**
     * Only contentAttachmentUrl has a default here; messageType is an Int while
     * messageBusinessType is a String.
     */
    data class CommonMessage constructor(
        var content:String?,
        var contentAttachmentUrl:String? = null,
        var messageType:Int?,
        var messageBusinessType:String?
    )
}
