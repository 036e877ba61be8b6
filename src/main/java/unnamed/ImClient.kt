package unnamed

/**
 * The message centre's access to the long link: it registers the handlers of pushed messages and
 * the listeners of the link state with [IMServiceConnection].
 */
object ImClient {
    fun registerHandler(handler: MessageHandler) = IMServiceConnection.addIMMessageListener(handler)

    fun unregisterHandler(handler: MessageHandler) = IMServiceConnection.removeIMMessageListener(handler)

    fun addListener(listener: IntListener) = IMServiceConnection.addIMEventListener(listener)

    fun removeListener(listener: IntListener) = IMServiceConnection.removeIMEventListener(listener)
}
