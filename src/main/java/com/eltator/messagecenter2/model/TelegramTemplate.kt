/*
 * Holds a template message parsed from JSON: create validates and parses it, then the getters read
 * its text and buttons.
 */
package com.eltator.messagecenter2.model

import unnamed.GsonProvider
import unnamed.Logger2

data class TelegramTemplate(
    val content: String?,
    val buttonList: ArrayList<ArrayList<Button>>?
) {
    data class Button(val text: String?, val url: String?)

    fun getTemplateText(): String = content ?: ""

    /**
     * Flattens the button rows into one list in row order, so rows [[A,B],[C]] give [A,B,C];
     * returns null instead of an empty list.
     */
    fun getTemplateButton(): ArrayList<Button>? {
        val retList = ArrayList<Button>()
        buttonList?.let {
            for (list in it) {
                for (button in list) {
                    retList.add(button)
                }
            }
        }
        if (retList.isEmpty()) {
            return null
        }
        return retList
    }

    companion object {
        fun create(messageType: MessageType?, content: String?): TelegramTemplate? {
            try {
                if (messageType != MessageType.TEMPLATE) {
                    return null
                }
                if (content.isNullOrEmpty()) {
                    return null
                }

                val template = GsonProvider.gson.fromJson(
                    content, TelegramTemplate::class.java
                )

                // A JSON object with neither field, such as {}, yields no template.
                if (template.content == null && template.buttonList == null) {
                    return null
                }

                return template
            } catch (e: Exception) {
                // Parse errors are logged and end in null, like every other rejected input.
                Logger2.logger.e(e)
            }
            return null
        }
    }
}
