package unnamed

/** Told when a text message has been sent (or its sending ended). */
fun interface TextSendCallback {
    fun onComplete()
}
