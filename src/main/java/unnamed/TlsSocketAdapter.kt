/*
 * Contract for an SSLSocket helper: test whether it fits a socket, set TLS extensions for a host
 * and an OkHttp protocol list, and read the selected protocol.
 */
package unnamed

import java.io.IOException

import javax.net.ssl.SSLSocket

import okhttp3.Protocol

interface TlsSocketAdapter {
    @Throws(IOException::class, NoSuchMethodException::class)
    fun configureTlsExtensions(socket: SSLSocket, hostName: String?, protocols: List<Protocol>)

    @Throws(NoSuchMethodException::class)
    fun getSelectedProtocol(socket: SSLSocket): String?

    fun isAlpnSupported(): Boolean

    fun matchesSocket(socket: SSLSocket): Boolean
}
