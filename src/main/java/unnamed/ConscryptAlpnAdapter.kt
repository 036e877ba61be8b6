/*
 * Adapts Conscrypt-backed SSLSockets for ALPN. It recognises them with Conscrypt.isConscrypt,
 * reads the negotiated application protocol, and turns on session tickets and sets protocol names.
 * The companion factory builds an adapter only for matching sockets, and only while
 * ConscryptSupport.isSupported holds.
 */
package unnamed

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import org.conscrypt.Conscrypt

class ConscryptAlpnAdapter : TlsSocketAdapter {
    override fun matchesSocket(socket: SSLSocket): Boolean =
        Conscrypt.isConscrypt(socket)

    override fun isAlpnSupported(): Boolean =
        ConscryptSupport.isSupported

    override fun getSelectedProtocol(socket: SSLSocket): String? =
        if (matchesSocket(socket)) Conscrypt.getApplicationProtocol(socket) else null

    override fun configureTlsExtensions(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // Sockets that are not Conscrypt sockets are left untouched.
        if (matchesSocket(socket)) {
            Conscrypt.setUseSessionTickets(socket, true)
            Conscrypt.setApplicationProtocols(
                socket,
                TlsPlatform.alpnProtocolNames(protocols).toTypedArray()
            )
        }
    }

    companion object {
        val factory: SocketPlatformFactory = object : SocketPlatformFactory {
            // Unlike matchesSocket, this also requires ConscryptSupport.isSupported.
            override fun matches(socket: SSLSocket): Boolean =
                ConscryptSupport.isSupported && Conscrypt.isConscrypt(socket)

            override fun createPlatform(socket: SSLSocket): TlsSocketAdapter {
                return ConscryptAlpnAdapter()
            }
        }
    }
}
