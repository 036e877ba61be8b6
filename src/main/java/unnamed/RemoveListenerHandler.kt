package unnamed

/**
 * Removes a link-state listener when the wait it served ends (the invokeOnCancellation handler).
 * [mode] 0 removes an event listener.
 */
class RemoveListenerHandler(private val listener: IntListener, private val mode: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (mode == 0) IMServiceConnection.removeIMEventListener(listener)
    }
}
