/*
 * Builds a template send request from a template and catalog id and posts it through
 * MessageCenterApi.sendTemplate, logging only when the response carries data.
 */
package com.eltator.messagecenter2

import com.eltator.framework.http.HttpManager
import com.eltator.messagecenter2.api.MessageCenterApi
import com.eltator.messagecenter2.model.MessageTemplateRespDTO
import com.eltator.messagecenter2.model.MessageTemplateSendReq
import unnamed.Logger2

internal suspend fun IMManager.sendCatalogTemplate(conversationId: String, template: MessageTemplateRespDTO, catalogId: String) {
    val api = HttpManager.getRetrofit().create(MessageCenterApi::class.java)
    val req = MessageTemplateSendReq().apply {
        this.conversationId = conversationId
        // A missing name or language becomes an empty string rather than stopping the send.
        this.templateName = template.name ?: ""
        this.localeCode = template.language ?: ""

        val components = mutableListOf<MessageTemplateSendReq.ComponentDO>()

        // body 变量
        val bodyComponent = MessageTemplateSendReq.ComponentDO().apply {
            type = "body"
            parameters = listOf(MessageTemplateSendReq.ParameterDO().apply {
                type = "text"
                // template.userName fills the single text parameter of the body.
                text = template.userName
            })
        }
        components.add(bodyComponent)

        // button 变量
        val buttonParam = MessageTemplateSendReq.ComponentDO().apply {
            type = "button"
            subType = "url"
            // Index 0 targets the first button; its url parameter is a path suffix, so catalogId
            // "42" gives "sc/catalog/42".
            index = 0
            parameters = listOf(MessageTemplateSendReq.ParameterDO().apply {
                type = "text"
                text = "sc/catalog/${catalogId}"
            })
        }
        components.add(buttonParam)

        this.templateParams = components
    }
    // Nothing is added to sendingMessageIds or passed to onMessageUpdate here, and a response with
    // null data produces no log.
    val response = api.sendTemplate(req)
    if (response.data != null) {
        Logger2.log("sendCatalogTemplate success")
    }
}
