package unnamed

import java.security.cert.X509Certificate

/**
 * 证书处理接口
 */
interface CertificateProcessor {
    /**
     * 处理证书
     *
     * @param certificate 需要处理的X509证书
     * @return 处理后的证书，没有时为 null
     */
    fun process(certificate: X509Certificate): X509Certificate?
}
