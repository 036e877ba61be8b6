/*
 * Encodes outgoing ExchangeMessage protobufs with an RSA signature and decodes incoming ones for a
 * network task. Each instance owns one request builder and one response builder, created in init
 * and reused on every call. Encoding signs the payload together with the service name and records
 * the client message URL in taskArgs. Decoding merges and decompresses the reply, gives the
 * reconnect handler the first chance at it, and otherwise passes it on to handleRequest.
 */
package unnamed

import android.util.Base64
import com.eltator.platform.service.ServiceMessages
import com.eltator.platform.service.ServiceMessages.ExchangeMessage.Builder as ExchangeMessageBuilder
import com.tencent.mars.stn.StnLogic
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec

abstract class SignedExchangeCodec : ExchangeMessageHandler<ExchangeMessageBuilder, ExchangeMessageBuilder>() {

    init {
        this.request = ServiceMessages.ExchangeMessage.newBuilder()
        this.response = ServiceMessages.ExchangeMessage.newBuilder()
    }

    final override fun encodeRequest(): ByteArray {
        // The request builder is passed to handleResponse before its payload is read, so any
        // changes made there are included in the signature.
        val exchangeMessage = request!!.also { handleResponse(it) }
        val clientMessage = ServiceMessages.ClientMessage.parseFrom(exchangeMessage.payload)
        taskArgs.putString("url", clientMessage.url)
        // The signed bytes are the payload followed by the service name. A different order or a
        // different set of fields would produce a different signature.
        val internalKey = exchangeMessage.payload.concat(exchangeMessage.service).toByteArray()
        val signature = Signature.getInstance("SHA1withRSA").apply {
            // A SHA1withRSA signer is initialised with a PKCS#8 private key decoded from Base64
            // text.
            initSign(KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.decode(ServiceMessages2.defaultText, Base64.NO_WRAP))))
            update(internalKey)
        }
        // The signature is stored as single-line Base64 in the sign field before the message is
        // built.
        exchangeMessage.setSign(Base64.encodeToString(signature.sign(), Base64.NO_WRAP))
        exchangeMessage.markChanged()
        AppLogger.logger.log("req2buf by $this with data:" + ServiceMessageFormatter.toDebugString(exchangeMessage))
        return exchangeMessage.build().toByteArray()
    }

    final override fun decodeResponse(responseArray: ByteArray): Int {
        val exchangeMessage = response!!.apply {
            // The bytes are merged into the reused builder, and the body is decompressed before
            // any handler reads it.
            mergeFrom(responseArray, 0, responseArray.size)
            BodyDecompressor.decompressBody(this)
        }

        // When the reconnect handler takes the message, the method returns without logging it or
        // calling handleRequest.
        if (ExchangeMessageFilterImpl.ReconnectHandler.handleReconnect(exchangeMessage)) {
            return StnLogic.RESP_FAIL_HANDLE_NORMAL
        }
        AppLogger.logger.log("buf2resp by $this with data:" + ServiceMessageFormatter.toDebugString(exchangeMessage))
        handleRequest(exchangeMessage)
        return StnLogic.RESP_FAIL_HANDLE_NORMAL
    }
}
