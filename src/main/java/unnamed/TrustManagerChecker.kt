/*
 * Returns the chain that checkServerTrusted yields for the hostname with the auth type "RSA". A
 * CertificateException is rethrown as an SSLPeerUnverifiedException that carries the same message,
 * with the original as its cause. Equality and hashCode depend only on the identity of
 * trustManager, so two checkers sharing one trust manager instance are equal even when their
 * extensions objects differ.
 */
package unnamed

import android.net.http.X509TrustManagerExtensions
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

/**
 * Validates certificate chains with [X509TrustManagerExtensions.checkServerTrusted].
 */
class TrustManagerChecker(
    val trustManager: X509TrustManager,
    val trustManagerExtensions: X509TrustManagerExtensions
) : AbstractBarcodeEncoder() {
    override fun filterList(hostname: String, chain: List<X509Certificate>): List<X509Certificate> {
        val certificates = chain.toTypedArray()
        try {
            return trustManagerExtensions.checkServerTrusted(
                certificates, "RSA", hostname) // Cryptographic algorithm.
        } catch (e: CertificateException) {
            val ssl = SSLPeerUnverifiedException(e.message)
            ssl.initCause(e)
            throw ssl
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is TrustManagerChecker) return false
        return (other.trustManager === trustManager)
    }

    override fun hashCode(): Int {
        return System.identityHashCode(trustManager)
    }

}
