/*
 * Matches incoming messages by url and hands each matched protobuf payload to a consumer as UTF-8
 * text.
 */
package unnamed

import com.google.protobuf.ByteString
import com.eltator.service.ServiceCoreBroadcastSubscriber

abstract class BroadcastSubscriber : MessageHandler {
    /**
     * Both methods cast this to ServiceCoreBroadcastSubscriber, so any other subclass throws
     * ClassCastException.
     */
    override fun matches(msg: MessageHandler.Request): Boolean {
        return (this as ServiceCoreBroadcastSubscriber).expected == msg.url
    }

    override fun handle(data: ByteString) {
        (this as ServiceCoreBroadcastSubscriber).consumer.accept(
            data.toStringUtf8()
        )
    }
}
