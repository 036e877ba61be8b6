/*
 * Finds the certificate that issued a given one from a fixed set. The constructor groups the
 * certificates by subject. process looks up the group whose subject equals the given certificate's
 * issuer and picks the first candidate whose public key verifies its signature. Two instances are
 * equal when their maps hold the same certificates.
 */
package unnamed

import java.security.cert.X509Certificate
import java.util.LinkedHashSet
import javax.security.auth.x500.X500Principal

class CertificateIssuerIndex(vararg certificates: X509Certificate) : CertificateProcessor {
    private val certificatesByIssuer: MutableMap<X500Principal, LinkedHashSet<X509Certificate>> = linkedMapOf()

    init {
        certificates.forEach { certificate ->
            val issuer = certificate.subjectX500Principal
            // Certificates with the same subject share one insertion-ordered set, and equal
            // certificates are stored once.
            certificatesByIssuer.getOrPut(issuer) { linkedSetOf() }.add(certificate)
        }
    }

    override fun process(certificate: X509Certificate): X509Certificate? {
        val issuer = certificate.issuerX500Principal
        // Null when no subject matches the issuer or no candidate's key verifies; otherwise the
        // first match in insertion order wins.
        return certificatesByIssuer[issuer]?.firstOrNull { candidate ->
            try {
                certificate.verify(candidate.publicKey)
                true
            } catch (e: Exception) {
                // Any verification exception, such as a bad signature or an unsupported algorithm,
                // only moves the search to the next candidate.
                false
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return other === this
                || other is CertificateIssuerIndex
                && other.certificatesByIssuer == certificatesByIssuer
    }

    override fun hashCode(): Int {
        return certificatesByIssuer.hashCode()
    }
}
