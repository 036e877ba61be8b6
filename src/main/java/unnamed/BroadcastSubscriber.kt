package unnamed

import com.google.protobuf.ByteString
import com.eltator.service.ServiceCoreBroadcastSubscriber

abstract class BroadcastSubscriber : BroadcastListener {
    override fun matches(msg: BroadcastListener.Message): Boolean {
        // Every subclass must be a ServiceCoreBroadcastSubscriber, or this throws
        // ClassCastException.
        return (this as ServiceCoreBroadcastSubscriber).expected == msg.topic
    }

    override fun onMessage(data: ByteString) {
        (this as ServiceCoreBroadcastSubscriber).consumer.accept(
            data.toStringUtf8()
        )
    }
}
