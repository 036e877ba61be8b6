package unnamed

import okhttp3.CipherSuite

import java.net.UnknownServiceException
import javax.net.ssl.SSLSocket

class ConnectionSpecSelector(private val connectionSpecs: List<ConnectionSpec>) {
    /** Index of the next [ConnectionSpec] to try. Initially 0.  */
    var nextModeIndex = 0

    /** Whether a later [ConnectionSpec] in the list is compatible with the socket.  */
    var hasFallbackSpec = false

    /** Whether the current attempt is a fallback; then `TLS_FALLBACK_SCSV` is added when supported.  */
    var isFallback = false

    /**
     * Configures the supplied [SSLSocket] to connect with the first compatible [ConnectionSpec]
     * and returns that spec.
     *
     * @throws UnknownServiceException if no compatible connection spec is found.
     */
    @Throws(UnknownServiceException::class)
    fun configureSocket(socket: SSLSocket): ConnectionSpec {
        var tlsConfiguration: ConnectionSpec? = null
        // The scan starts at nextModeIndex, so a retry continues with later specs instead of
        // repeating ones already tried.
        for (i in nextModeIndex until connectionSpecs.size) {
            val connectionSpec = connectionSpecs[i]
            if (connectionSpec.isCompatible(socket)) {
                tlsConfiguration = connectionSpec
                // Moves past the chosen spec, so the next call can only pick a later one.
                nextModeIndex = i + 1
                break
            }
        }

        // No remaining spec is compatible with the socket.
        if (tlsConfiguration == null) {
            throw UnknownServiceException(
                "Unable to find acceptable protocols. isFallback=${isFallback}, modes=$connectionSpecs," + " supported protocols=${socket.enabledProtocols.contentToString()}"
            )
        }

        var fallbackPossible = false
        // Looks for any compatible spec after the chosen one. hasFallbackSpec lets the caller
        // decide whether a retry is worthwhile.
        for (i in nextModeIndex until connectionSpecs.size) {
            if (connectionSpecs[i].isCompatible(socket)) {
                fallbackPossible = true
                break
            }
        }
        hasFallbackSpec = fallbackPossible

        val isFallback = this.isFallback
        val tlsVersionsAsString = tlsConfiguration.tlsVersionsAsString
        val cipherSuitesAsString = tlsConfiguration.cipherSuitesAsString

        // A null list means the spec sets no restriction, so every suite the socket already
        // enables is kept.
        var cipherSuitesIntersection: Array<String> = if (cipherSuitesAsString != null) {
            socket.enabledCipherSuites.intersect(cipherSuitesAsString, CipherSuite.ORDER_BY_NAME)
        } else {
            socket.enabledCipherSuites
        }

        val tlsVersionsIntersection: Array<String> = if (tlsVersionsAsString != null) {
            socket.enabledProtocols.intersect(tlsVersionsAsString, naturalOrder())
        } else {
            socket.enabledProtocols
        }

        // Add TLS_FALLBACK_SCSV when this is a fallback and the socket supports it.
        val supportedCipherSuites = socket.supportedCipherSuites
        var indexOfFallbackScsv = -1
        for (i in supportedCipherSuites.indices) {
            if (CipherSuite.ORDER_BY_NAME.compare(supportedCipherSuites[i], "TLS_FALLBACK_SCSV") == 0) {
                indexOfFallbackScsv = i
                break
            }
        }
        // TLS_FALLBACK_SCSV is appended only on a fallback attempt, and only if the socket
        // supports it. It tells the server this is a downgraded retry.
        if (isFallback && indexOfFallbackScsv != -1) {
            cipherSuitesIntersection = cipherSuitesIntersection + supportedCipherSuites[indexOfFallbackScsv]
        }

        // The builder copies the chosen spec, then replaces its lists with the intersections so
        // only socket-enabled values are applied.
        val builder = ConnectionSpec.Builder(0)
        builder.tls = tlsConfiguration.isTls
        builder.cipherSuites = cipherSuitesAsString
        builder.tlsVersions = tlsVersionsAsString
        builder.supportsTlsExtensions = tlsConfiguration.supportsTlsExtensions
        builder.cipherSuites(*cipherSuitesIntersection)
        builder.tlsVersions(*tlsVersionsIntersection)
        val specToApply = builder.build()

        // A null list leaves that socket setting unchanged.
        if (specToApply.tlsVersions() != null) {
            socket.enabledProtocols = specToApply.tlsVersionsAsString
        }
        if (specToApply.cipherSuites() != null) {
            socket.enabledCipherSuites = specToApply.cipherSuitesAsString
        }
        // Returns the matched spec, not the intersected one applied to the socket.
        return tlsConfiguration
    }
}
