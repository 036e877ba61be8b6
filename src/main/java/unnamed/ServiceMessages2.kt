package unnamed

object ServiceMessages2 : ExchangeMessageFilter {
    /**
     * 默认填充文本
     */
    @JvmField
    var defaultText = ""

}
