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
