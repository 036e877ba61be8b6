/*
 * Handles a debug-only exchange message. In debug mode, a server message with the debug
 * next-server url is consumed and sent on as a command to the IM service, if that service is bound
 * and alive.
 */
package unnamed

import com.eltator.platform.service.ServiceMessages

class NextServerMessageHandler : ExchangeMessageFilter {
    override fun accept(message: ServiceMessages.ExchangeMessage.Builder): Boolean {
        if (!AppFileUtil.isDebugMode) {
            return false
        }
        if (ServiceMessages.ServerMessage.parseFrom(message.payload).url != "debug://nextServer") {
            return false
        }
        val service = IMServiceConnection.imService
        if (service != null) {
            try {
                if (service.asBinder().isBinderAlive) {
                    service.sendCommand("nextServer")
                }
            } catch (e: Exception) {
                Logger2.d("IIMService.safeRun error, $e")
            }
        }
        // The message counts as handled even when the service is missing or dead, or the command
        // throws.
        return true
    }
}
