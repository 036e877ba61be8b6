/*
 * A callback that receives message strings to show and a completion signal.
 */
package unnamed

interface MessageCallback {
    fun showMessage(message: String)
    fun onComplete()
}
