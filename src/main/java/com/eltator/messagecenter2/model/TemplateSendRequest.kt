/*
 * Carries a conversation, locale, template name and component parameters for a template send.
 */
package com.eltator.messagecenter2.model

data class TemplateSendRequest(
    val conversationId: String?,
    val localeCode: String?,
    val templateName: String?,
    val templateParams: List<ComponentDO>
)
