package unnamed

/** Told when a message send started by the message centre has ended. */
fun interface SendResultCallback {
    fun onComplete()
}
