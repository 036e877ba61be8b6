/*
 * Processes queued exchange messages on one loop. Each PendingMessage passes through the
 * interceptors in order, and any of them can consume it by returning true or stop it by throwing.
 * A message that passes is built, its service field is parsed as a ServerMessage, and a Request is
 * offered to the handlers, newest first. Only the first match receives the payload, and a message
 * nobody matches is dropped after logging.
 */
package com.eltator.imsocket.dispatcher

import com.eltator.platform.service.ServiceMessages
import java.util.concurrent.CopyOnWriteArrayList
import unnamed.BodyDecompressor
import unnamed.AuthState
import unnamed.AppFileUtil
import unnamed.ExchangeMessageFilterImpl
import unnamed.ExchangeMessageFilter
import unnamed.Logger2
import unnamed.MessageHandler
import unnamed.StringBuilderUtils
import unnamed.NextServerMessageHandler
import unnamed.ServiceMessageFormatter

internal class IMMessageDispatcher(name: String, firstRun: Boolean) : Dispatcher<IMMessageDispatcher.PendingMessage>(name, firstRun) {

    companion object {
        val instance = IMMessageDispatcher("IMHandlerDispatcher", true)

        val handlers = CopyOnWriteArrayList<MessageHandler>()
        /**
         * The order is fixed at class initialization: BodyDecompressor first,
         * NextServerMessageHandler only in debug mode, then ExchangeMessageFilterImpl and
         * AuthState.
         */
        val interceptors = CopyOnWriteArrayList<ExchangeMessageFilter>().also {
            it.add(BodyDecompressor)
            if (AppFileUtil.isDebugMode) it.add(NextServerMessageHandler())
            it.add(ExchangeMessageFilterImpl())
            it.add(AuthState)
        }
    }

    /**
     * messageId appears in the logs and becomes the first field of the handler Request.
     */
    class PendingMessage(
            val messageId: Int,
            val messageBuilder: ServiceMessages.ExchangeMessage.Builder
    )

    override suspend fun dispatch() {
        val logger = Logger2.logger

        val pendingMessage = takeFirst()
        logger.info("dispatching [${pendingMessage.messageId} ${ServiceMessageFormatter.toDebugString(pendingMessage.messageBuilder)}]")
        for (i in 0 until interceptors.size) {
            val it = interceptors[i]
            logger.info("intercepting by $it")
            val result = try {
                // Interceptors receive the builder, not a built message, so the message is built
                // only after all of them pass.
                it.accept(pendingMessage.messageBuilder)
            } catch (t: Exception) {
                logger.error(StringBuilderUtils.messageWithException("intercept error, ", t))
                return
            }
            if (result) {
                logger.info("intercepted by $it")
                return
            }
        }

        val message = pendingMessage.messageBuilder.build()
        logger.info("handling [${pendingMessage.messageId} ${ServiceMessageFormatter.toDebugString(message)}]")

        // the first matching handler, newest first, consumes the message
        for (i in handlers.size - 1 downTo 0) {
            val it = handlers[i]
            try {
                // Parsing runs inside the loop for each handler, so a malformed service field logs
                // one error per handler and nothing handles the message.
                val serverMessage = ServiceMessages.ServerMessage.parseFrom(message.service)
                val request = MessageHandler.Request(pendingMessage.messageId, serverMessage.reqid, serverMessage.url)
                if (it.matches(request)) {
                    logger.info("handling by $it")
                    it.handle(message.payload)
                    // break ensures that at most one handler processes a message.
                    break
                }
            } catch (e: Exception) {
                logger.error("$it handle fail:$e")
            }
        }
    }
}
