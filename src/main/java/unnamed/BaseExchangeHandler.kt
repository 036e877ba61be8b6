/*
 * Bridges a RequestTask over a protobuf exchange message. handleResponse fills the outgoing
 * message, putting a ClientMessage header in payload and the JSON body in service. handleRequest
 * parses the reply and resumes the task's continuation with a decoded value or an exception. Both
 * methods cast this to RequestTask, so each concrete handler must also be one.
 */
package unnamed

import com.google.protobuf.ByteString
import com.eltator.platform.service.ServiceMessages
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

abstract class BaseExchangeHandler : MessageExchangeTask() {
    override fun onExchangeMessage(message: ServiceMessages.ExchangeMessage.Builder) {
        val status = ServiceMessages.ServerMessage.parseFrom(message.payload).status
        // Only the exact string SUCCESS counts; any other status, including an empty one, fails
        // the continuation with that status in the message.
        val isStatusO = status == "SUCCESS"
        val body = message.service.toStringUtf8()
        val request = this as RequestTask
        val continuation = request.continuation
        if (isStatusO) {
            runCatching {
                // config is a lateinit property; reading it early throws
                val config = request.config.config
                // Decode errors, including an uninitialised config, are routed to onFailure, so
                // the caller gets an exception instead of this method throwing.
                config.messageCenterListener.decode(request.resultType, body)
            }.fold(
                onSuccess = { continuation.resume(it) },
                onFailure = { continuation.resumeWithException(it) }
            )
        } else {
            continuation.resumeWithException(IllegalStateException("status $status"))
        }
    }

    override fun handleRequest(message: ServiceMessages.ExchangeMessage.Builder) {
        onExchangeMessage(message)
    }

    override fun handleResponse(message: ServiceMessages.ExchangeMessage.Builder) = run {
        val clientBuilder = ServiceMessages.ClientMessage.newBuilder()
        RouteTagInjector.dispatch(clientBuilder)
        clientBuilder.setVersion(1)
        clientBuilder.setType(ServiceMessages.ClientMessage.Type.REQUEST)
        val requestId = UUID.randomUUID().toString()
        clientBuilder.setReqid(requestId)
        val request = this as RequestTask
        val url = request.url
        clientBuilder.setUrl(url)

        // request
        val clientMessage = clientBuilder.build()
        message.setPayload(clientMessage.toByteString())

        val bodyText = request.bodyJson
        // With no JSON body, the service field is left untouched.
        if (bodyText != null) {
            val byteString = ByteString.copyFromUtf8(bodyText)
            val body = byteString
            message.setService(body)
        }
    }

}
