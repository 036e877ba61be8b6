package com.eltator.messagecenter2.model

/**
 * Sends a WhatsApp template to a conversation, with its variables per component.
 */
class MessageTemplateSendReq {
    var conversationId: String? = null
    var templateName: String? = null
    var localeCode: String? = null
    var templateParams: List<ComponentDO>? = null

    /** The variables of one component ("body", "button"...). */
    class ComponentDO {
        var type: String? = null
        var subType: String? = null
        var index: Int? = null
        var parameters: List<ParameterDO>? = null
    }

    class ParameterDO {
        var type: String? = null
        var text: String? = null
    }
}
