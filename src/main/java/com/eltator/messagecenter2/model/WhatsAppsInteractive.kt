/*
 * Parses the JSON content of a WhatsApp interactive message into text, an optional attachment and
 * buttons, through a create function that checks the message type first.
 */
package com.eltator.messagecenter2.model

import unnamed.AppLogger
import unnamed.GsonProvider

data class WhatsAppsInteractive(
    val text: String?,
    val attachmentUrl: String?,
    val attachmentType: String?,
    val buttons: List<Button>?,
) {

    data class Button(
        val id: String?,
        val title: String?,
    )

    companion object {
        /**
         * Returns null for any other type, for null or empty content, and when Gson throws; the
         * exception is logged, not rethrown.
         */
        fun create(type: MessageType, content: String?): WhatsAppsInteractive? {
           return try {
                if (type != MessageType.WA_INTERACTIVE || content.isNullOrEmpty()) {
                    null
                } else {
                    GsonProvider.gson.fromJson(content,  WhatsAppsInteractive::class.java)
                }
            } catch (exception: Exception) {
                AppLogger.logger.e(exception)
                null
            }
        }
    }


}
