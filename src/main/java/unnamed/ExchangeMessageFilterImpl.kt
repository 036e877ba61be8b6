/*
 * Reads each exchange message's payload as a server message. When it reports going offline or a
 * failed handshake, it asks the bound IM service to reconnect. accept returns that same verdict.
 */
package unnamed

import com.eltator.platform.service.ServiceMessages

class ExchangeMessageFilterImpl : ExchangeMessageFilter {

    override fun accept(message: ServiceMessages.ExchangeMessage.Builder): Boolean {
        return ReconnectHandler.handleReconnect(message)
    }

    object ReconnectHandler {

        /**
         * 处理断线重连, return true if disconnected and need reconnecting, otherwise return false
         */
        @JvmStatic
        fun handleReconnect(message: ServiceMessages.ExchangeMessage.Builder): Boolean {
            val serverMessage = ServiceMessages.ServerMessage.parseFrom(message.payload)
            // Either condition is enough. Any other url or status returns false with no side
            // effects.
            val result = serverMessage.url == "ap://service/offline"
                    || serverMessage.status == "HANDSHAKE_FAILED"
            if (result) {
                Logger2.instance.info("reconnect, url: ${serverMessage.url}, status: ${serverMessage.status}")
                val service = IMServiceConnection.imService
                if (service != null) {
                    try {
                        // The command is sent only while the service binder is alive. Exceptions
                        // from the check or the send are logged, and the result stays true.
                        if (service.asBinder().isBinderAlive) {
                            service.sendCommand("reconnect")
                        }
                    } catch (e: Exception) {
                        Logger2.instance.error("IIMService.safeRun error, $e")
                    }
                }
            }
            return result
        }
    }
}
