/*
 * Handles socket frames whose URL has host mc and path /assign_conversation by reading the body as
 * UTF-8 JSON, parsing it with the shared Gson into a ConversationAssign and posting it on the
 * EventBus channel for that type.
 */
package com.eltator.messagecenter2

import android.net.Uri
import com.google.protobuf.ByteString
import com.eltator.messagecenter2.api.ConversationAssign
import unnamed.EventBus
import unnamed.GsonProvider
import unnamed.Logger2
import unnamed.MessageHandler as SocketMessageHandler

class AssignConversationHandler : SocketMessageHandler {
    override fun matches(request: SocketMessageHandler.Request): Boolean {
        val uri = Uri.parse(request.url)
        // Only the parsed path is compared, so a query string on the URL does not affect matching.
        return uri.host == "mc" && uri.path == "/assign_conversation"
    }

    override fun handle(string: ByteString) {
        val conversationAssign: ConversationAssign = GsonProvider.gson.fromJson(string.toStringUtf8(), ConversationAssign::class.java)
        Logger2.tagger.log("on assign recv")
        EventBus.getEvent(ConversationAssign::class.java).post(conversationAssign)
    }
}
