/*
 * Sends a user unbind request as the exchange payload and clears AuthState.token when the exchange
 * succeeds. handleResponse serialises a version-1 REQUEST ClientMessage into builder.payload, and
 * completeWith later acts on the returned status.
 */
package unnamed

import com.eltator.platform.service.ServiceMessages

class UserUnbindHandler : MessageExchangeTask() {
    override fun handleResponse(builder: ServiceMessages.ExchangeMessage.Builder) {
        val request = ServiceMessages.ClientMessage.newBuilder().apply {
            version = 1
            setType(ServiceMessages.ClientMessage.Type.REQUEST)
            reqid = "user-unbind"
            markChanged()
            url = "ap://user/unbind"
            markChanged()
            RouteTagInjector.dispatch(this)
        }.build()
        builder.payload = request.toByteString()
    }

    override fun completeWith(status: StatusWrapper) {
        if (status.isSuccess()) {
            // On failure the token is kept; on success it is cleared before super.completeWith
            // runs.
            AuthState.token = null
        }
        super.completeWith(status)
    }
}
