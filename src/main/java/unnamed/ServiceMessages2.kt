package unnamed

object ServiceMessages2 : ExchangeMessageFilter {
    /**
     * 默认填充文本
     */
    @JvmField
    var defaultText = ""

    /** Holds the signing key only; lets every message go on to the handlers. */
    override fun accept(message: com.eltator.platform.service.ServiceMessages.ExchangeMessage.Builder): Boolean = false

}

/*
 * The names SignedExchangeCodec (a bag class) uses on the exchange builder, each standing for the
 * builder's real member: the body is field payload (the ClientMessage), the header field service,
 * the sign field sign; mergeBytes is AbstractMessageLite.Builder.mergeFrom(bytes, offset, length).
 */
var com.eltator.platform.service.ServiceMessages.ExchangeMessage.Builder.exchangeMessageBody: com.google.protobuf.ByteString
    get() = payload
    set(value) = setPayload(value)

var com.eltator.platform.service.ServiceMessages.ExchangeMessage.Builder.exchangeMessageHeader: com.google.protobuf.ByteString
    get() = service
    set(value) = setService(value)

var com.eltator.platform.service.ServiceMessages.ExchangeMessage.Builder.exchangeMessageSign: String
    get() = sign
    set(value) {
        sign_ = value
    }

fun com.eltator.platform.service.ServiceMessages.ExchangeMessage.Builder.mergeBytes(size: Int, bytes: ByteArray) {
    mergeFrom(bytes, 0, size)
}
