package com.eltator.messagecenter2.model

/**
 * Asks the server to build and send the catalog message of a channel other than WhatsApp.
 */
class MessageTemplateExceptWhatsAppSendReq(
    val conversationId: String,
    val catalogId: String,
    val userName: String,
)
