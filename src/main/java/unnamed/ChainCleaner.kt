package unnamed

import java.security.cert.Certificate
import java.security.cert.X509Certificate
import okhttp3.internal.tls.CertificateChainCleaner

/**
 * OkHttp's certificate chain cleaner, for cleaners that check a chain of X.509 certificates against a host
 * and return the chain they trust.
 */
abstract class ChainCleaner : CertificateChainCleaner() {
    abstract fun checkServerTrusted(chain: List<X509Certificate>, hostname: String): List<X509Certificate>

    override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> =
        checkServerTrusted(chain.map { it as X509Certificate }, hostname)
}
