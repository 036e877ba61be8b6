/*
 * Sends a user-bind request through the message exchange and records the bound uid once the task
 * succeeds. handleResponse builds a REQUEST client message with a fixed request id and bind URL,
 * lets RouteTagInjector modify it, and stores it as the payload. The bind info goes in as JSON.
 */
package unnamed

import com.google.protobuf.ByteString
import com.eltator.imsocket.remote.task.auth.UserBindInfo
import com.eltator.platform.service.ServiceMessages

open class UserBindHandler(
    val userBindInfo: UserBindInfo
) : MessageExchangeTask() {

    final override fun completeWith(status: StatusWrapper) {
        if (status.isSuccess()) {
            // The uid is stored only on success, and before the base completion runs.
            AuthState.uid = userBindInfo.uid
        }
        super.completeWith(status)
    }
    final override fun handleResponse(exchangeBuilder: ServiceMessages.ExchangeMessage.Builder) {

        val clientBuilder = ServiceMessages.ClientMessage.newBuilder()
        clientBuilder.version = 1
        clientBuilder.setType(ServiceMessages.ClientMessage.Type.REQUEST)
        clientBuilder.reqid = "user-bind"
        clientBuilder.setUrl("ap://user/bind")
        // Runs before build(), so anything it sets on the builder is part of the payload.
        RouteTagInjector.dispatch(clientBuilder)
        exchangeBuilder.payload = clientBuilder.build().toByteString()
        exchangeBuilder.service = ByteString.copyFromUtf8(GsonUtils.toJson(userBindInfo))
    }
}
