/*
 * Turns a message body into a template of elements. It only accepts template-type messages whose
 * JSON holds at least one element, and any parse failure is logged and gives null.
 */
package com.eltator.messagecenter2.model

import com.google.gson.annotations.SerializedName
import unnamed.AppLogger
import unnamed.GsonProvider

data class ZaloTemplate(
    val elements: List<Element>?,
    @SerializedName("template_type")
    val templateType: String?,
) {

    /**
     * Gives the first element's title, or an empty string when the elements or that title is null.
     */
    val templateText get() = elements?.firstOrNull()?.title ?: ""

    companion object {
        const val TYPE_ZALO_URL = "oa.open.url"

        fun create(type: MessageType?, msgBody: String?): ZaloTemplate? {
            return try {
                if (type != MessageType.TEMPLATE || msgBody.isNullOrEmpty()) return null
                val zaloTemplate = GsonProvider.gson
                    .fromJson(msgBody, ZaloTemplate::class.java) as ZaloTemplate
                // A parsed template with null or empty elements also yields null, so any returned
                // template has at least one element.
                return if (zaloTemplate.elements.isNullOrEmpty()) null else zaloTemplate
            } catch (e: Exception) {
                AppLogger.e(e)
                return null
            }
        }
    }

    data class Element(
        val title: String?,
        val subtitle: String?,
        @SerializedName("image_url")
        val imageUrl: String?,
        @SerializedName("default_action")
        val action: Action?,
    ) {
        data class Action(
            val type: String?,
            val url: String?,
        )
    }

}
