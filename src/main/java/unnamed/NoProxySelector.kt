/*
 * A proxy selector that sends every connection direct by returning only NO_PROXY, and ignores
 * reported connection failures.
 */
package unnamed

import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

object NoProxySelector : ProxySelector() {
    override fun select(uri: URI?): List<Proxy> {
        // A null URI throws IllegalArgumentException.
        requireNotNull(uri) { "uri must not be null" }
        return ListUtils2.listOf(Proxy.NO_PROXY)
    }

    override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
        // no-op
    }
}
