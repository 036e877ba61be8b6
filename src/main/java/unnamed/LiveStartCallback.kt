package unnamed

/** Told how starting a live went: the result code, its message, and whether it started. */
fun interface LiveStartCallback {
    fun onResult(code: String, msg: String?, success: Boolean)
}

/** The start callback under the name the template view model uses. */
typealias StartLiveCallback = LiveStartCallback

/** A live screen panel that hides the on-screen comments while it is showing. */
interface ViewEventListener
