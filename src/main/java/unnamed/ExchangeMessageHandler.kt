/*
 * Abstract task base that holds exchange-message request and response builders and leaves the
 * handling of each to subclasses.
 */
package unnamed

import com.google.protobuf.GeneratedMessageV3
import com.eltator.platform.service.ServiceMessages

abstract class ExchangeMessageHandler<T : GeneratedMessageV3.Builder<*>, R : GeneratedMessageV3.Builder<*>> : IMTask() {
    /**
     * Both builders start null and are not set anywhere in this class.
     */
    var request: ServiceMessages.ExchangeMessage.Builder? = null
    var response: ServiceMessages.ExchangeMessage.Builder? = null

    abstract fun handleRequest(message: ServiceMessages.ExchangeMessage.Builder)

    abstract fun handleResponse(message: ServiceMessages.ExchangeMessage.Builder)
}
