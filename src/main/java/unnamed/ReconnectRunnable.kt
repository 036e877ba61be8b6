/*
 * Runs the service's "reconnect" event, which is how "nextServer" moves the connection on.
 */
package unnamed

internal class ReconnectRunnable(private val service: IMServiceImpl) : Runnable {
  override fun run() {
    service.handleNetworkEvent("reconnect")
  }
}
