package com.eltator.messagecenter2.model

import java.io.Serializable

/**
 * A WhatsApp message template of the channel: its [name], [language] and [components].
 * [userName] is not sent by the server: the chat fills it in as the body parameter.
 */
class MessageTemplateRespDTO(
    var id: String? = null,
    var name: String? = null,
    var language: String? = null,
    var status: String? = null,
    var category: String? = null,
    var components: List<ComponentResp>? = null,
    var userName: String? = null,
) : Serializable
