/*
 * Parses a template message's JSON array of components and reads the header, body, footer and
 * buttons back out of it. create turns the content into a list, and each get function takes that
 * list and picks the first component whose type equals one of the section constants, so later
 * components of the same type are ignored. The header keeps its format so callers can tell a text
 * header from a media one.
 */
package com.eltator.messagecenter2.model

import com.google.gson.reflect.TypeToken
import unnamed.AppLogger
import unnamed.GsonProvider

/**
 * One component of a WhatsApp message template: a header, body, footer or buttons section.
 */
data class WhatsAppsTemplate(
    var type: String?,
    var text: String?,
    var format: String?,
    val example: HeaderExample?,
    var buttons: ArrayList<Button>?
) {
    companion object {
        const val HEADER = "HEADER"
        const val BODY = "BODY"
        const val FOOTER = "FOOTER"
        const val BUTTONS = "BUTTONS"

        /**
         * A TypeToken is needed because the JSON is a top-level array; the result is null for a
         * non-TEMPLATE type, empty content or any parse error, which is logged.
         */
        fun create(type: MessageType, content: String?): ArrayList<WhatsAppsTemplate>? {
            return try {
                if (type != MessageType.TEMPLATE || content.isNullOrEmpty()) {
                    null
                } else {
                    GsonProvider.gson
                        .fromJson<ArrayList<WhatsAppsTemplate>>(content, object :
                            TypeToken<ArrayList<WhatsAppsTemplate>>() {}.type)
                }
            } catch (exception: Exception) {
                AppLogger.logger.e(exception)
                null
            }
        }

        fun getTemplateHeader(templates: ArrayList<WhatsAppsTemplate>): Header? {
            return templates.firstOrNull { it.type == HEADER }
                ?.let { template ->
                    val content = when (template.format) {
                        FORMAT_TEXT -> {
                            template.text
                        }
                        else -> {
                            // Any format other than TEXT, including a null one, takes the first
                            // example header handle; for format IMAGE with handles ["a", "b"] the
                            // result is Header("IMAGE", "a").
                            template.example?.header_handle?.firstOrNull()
                        }
                    }
                    Header(template.format, content)
                }
        }

        /**
         * An absent footer and a footer with null text both give an empty string, and
         * getTemplateText treats the body the same way.
         */
        fun getTemplateFooterText(templates: ArrayList<WhatsAppsTemplate>): String {
            return templates.firstOrNull { it.type == FOOTER }?.text ?: ""
        }

        fun getTemplateText(templates: ArrayList<WhatsAppsTemplate>): String {
            return templates.firstOrNull { it.type == BODY }?.text ?: ""
        }

        fun getTemplateButton(templates: ArrayList<WhatsAppsTemplate>): ArrayList<Button>? {
            return templates.firstOrNull { it.type == BUTTONS }?.buttons
        }

        const val FORMAT_IMAGE = "IMAGE"
        const val FORMAT_VIDEO = "VIDEO"
        const val FORMAT_DOCUMENT = "DOCUMENT"
        const val FORMAT_TEXT = "TEXT"
    }

    data class HeaderExample(
        val header_handle: List<String>?
    )

    data class Header(
        @FORMAT
        val format: String?,
        val content: String?
    )

    data class Button(
        var type: String?,
        val text: String?,
        val url: String?
    )

    @Retention(AnnotationRetention.RUNTIME)
    annotation class FORMAT
}
