/*
 * Request body that pairs a template id with the conversation it is sent to.
 */
package com.eltator.messagecenter2.model

import androidx.annotation.Keep

@Keep
data class SendTemplateMessageReq(val id: String, val conversationId: String)
