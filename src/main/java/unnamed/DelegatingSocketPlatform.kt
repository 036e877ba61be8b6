/*
 * Wraps a lazily created TLS socket adapter: the factory decides whether a socket matches and
 * builds the real adapter the first time a matching socket is configured or queried. Until then,
 * configureTlsExtensions does nothing and getSelectedProtocol returns null.
 */
package unnamed

import javax.net.ssl.SSLSocket

import okhttp3.Protocol

class DelegatingSocketPlatform(val matcher: SocketPlatformFactory) : TlsSocketAdapter {
    var delegate: TlsSocketAdapter? = null

    override fun matchesSocket(socket: SSLSocket): Boolean = matcher.matches(socket)

    override val isAlpnSupported: Boolean
        get() = true

    override fun configureTlsExtensions(socket: SSLSocket, serverName: String?, protocols: List<Protocol>) {
        resolveDelegate(socket)?.configureTlsExtensions(socket, serverName, protocols)
    }

    @Synchronized
    fun resolveDelegate(socket: SSLSocket): TlsSocketAdapter? {
        // Synchronized so only one delegate is created; once set, it is reused for later sockets
        // without checking matches again.
        if (delegate == null && matcher.matches(socket)) {
            delegate = matcher.createPlatform(socket)
        }

        return delegate
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        return resolveDelegate(socket)?.getSelectedProtocol(socket)
    }

    interface SocketPlatformFactory {
        fun matches(socket: SSLSocket): Boolean

        fun createPlatform(socket: SSLSocket): TlsSocketAdapter
    }
}
