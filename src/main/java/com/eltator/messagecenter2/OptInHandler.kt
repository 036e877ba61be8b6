/*
 * Handles socket frames addressed to host mc with path /opt_in by parsing the UTF-8 JSON body as a
 * MessageChat and posting an OptIntEvent that carries only its conversationId on the EventBus.
 */
package com.eltator.messagecenter2

import android.net.Uri
import com.google.protobuf.ByteString
import com.eltator.messagecenter2.event.OptIntEvent
import com.eltator.messagecenter2.model.MessageChat
import unnamed.EventBus
import unnamed.GsonProvider
import unnamed.MessageHandler as SocketMessageHandler

class OptInHandler : SocketMessageHandler {
    override fun matches(request: SocketMessageHandler.Request): Boolean {
        val uri = Uri.parse(request.url)
        return uri.host == "mc" && uri.path == "/opt_in"
    }

    override fun handle(string: ByteString) {
        val json = string.toStringUtf8()
        val conversationChat: MessageChat = GsonProvider.gson.fromJson(json, MessageChat::class.java)
        // No other field of the parsed message is used.
        val event = OptIntEvent(conversationChat.conversationId)
        EventBus.getEvent(OptIntEvent::class.java).post(event)
    }
}
