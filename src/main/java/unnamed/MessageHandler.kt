package unnamed

import com.google.protobuf.ByteString

/**
 * A receiver of the messages that arrive over the long link. The dispatcher asks each handler,
 * newest first, whether it [matches] the message's request (its url, such as "mc://.../message"),
 * and the first that does gets the payload.
 */
interface MessageHandler {
    class Request(val messageId: Int, val reqid: String?, val url: String?)

    fun matches(request: Request): Boolean

    fun handle(payload: ByteString)
}
