/*
 * Parses a JSON template message into a nested model of attachment, payload, elements and buttons,
 * and derives a one-line text preview from it. The factory create takes only TEMPLATE-typed,
 * non-empty JSON and maps it with the shared Gson instance. It returns null when parsing throws or
 * when no message object is present. The simpleDisplay property then picks the preview text
 * according to the payload's template_type.
 */
package com.eltator.messagecenter2.model

import com.google.gson.annotations.SerializedName
import unnamed.AppLogger
import unnamed.GsonProvider

data class TemplateMessage(val message: Message?) {

    companion object {
        fun create(type: MessageType, json: String?): TemplateMessage? {
            return try {
                // Non-template types and null or empty JSON skip parsing entirely and yield null.
                if (type != MessageType.TEMPLATE || json == null || json.isEmpty())
                    null
                else {
                    val o = GsonProvider.gson.fromJson(
                        json,
                        TemplateMessage::class.java
                    ) as TemplateMessage
                    // A JSON body that lacks "message" still parses without error, so it is
                    // rejected here.
                    if (o.message == null)
                        null
                    else
                        o
                }
            } catch (e: Exception) {
                // Any parse failure, such as malformed JSON, is logged and swallowed, so callers
                // only ever see null.
                AppLogger.logger.e(e)
                null
            }
        }
    }

    data class Message(val attachment: Attachment?) {
        data class Attachment(val payload: Payload?, val type: String?) {
            data class Payload(
                @field:SerializedName("image_url")
                val imageUrl: String?,
                val title: String?,
                val elements: List<Element>?,
                @field:SerializedName("template_type")
                val templateType: String?,
                val text: String?,
                val buttons: List<ButtonModel>?
            ) {
                data class Element(
                    val buttons: List<ButtonModel>?,
                    val subtitle: String?,
                    val title: String?,
                    @field:SerializedName("image_url")
                    val imageUrl: String?
                )

                companion object {
                    const val TEMPLATE_TYPE_GENERIC = "generic"
                    const val TEMPLATE_TYPE_BUTTON = "button"
                    const val TEMPLATE_TYPE_NOTIFICATION_MESSAGES = "notification_messages"
                }
            }
        }
    }

    val simpleDisplay: String
        get() {
            val payload = this.message?.attachment?.payload
                ?: return ""
            // A missing payload, a missing template type or an unrecognized type all give an empty
            // string.
            return when (payload.templateType ?: return "") {
                // Uses the first element's title, or its subtitle when that title is blank or
                // missing; for example, title " " with subtitle "Sale" gives "Sale".
                Message.Attachment.Payload.TEMPLATE_TYPE_GENERIC -> (payload.elements?.getOrNull(0)?.title ?: "").ifBlank {
                    payload.elements?.getOrNull(0)?.subtitle ?: ""
                }
                Message.Attachment.Payload.TEMPLATE_TYPE_BUTTON -> payload.text
                    ?: ""
                Message.Attachment.Payload.TEMPLATE_TYPE_NOTIFICATION_MESSAGES -> payload.title
                    ?: ""
                else -> ""
            }
        }
    data class ButtonModel(val title: String, val type: String, val url: String?) {

        companion object {
            const val TYPE_URL = "web_url"
            const val TYPE_POSTBACK = "postback"
            const val TYPE_WHATSAPP_URL = "URL"
        }
    }

}
