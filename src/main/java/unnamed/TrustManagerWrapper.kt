package unnamed

import android.net.http.X509TrustManagerExtensions
import android.security.keystore.KeyProperties
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

/**
 * Class bọc quanh X509TrustManager, dùng để xác thực chuỗi chứng chỉ SSL/TLS.
 */
class TrustManagerWrapper(
    val trustManager: X509TrustManager,
    val trustExtensions: X509TrustManagerExtensions
) : ChainCleaner()
{
    /**
     * So sánh hai đối tượng, trả về true nếu cùng tham chiếu đến một TrustManagerWrapper
     * có cùng instance X509TrustManager bên trong.
     */
    override fun equals(other: Any?): Boolean {
        // Equality and hashCode both use the identity of trustManager, so they stay consistent.
        return other is TrustManagerWrapper && other.trustManager === trustManager
    }

    /**
     * Trả về hashCode của đối tượng này dựa trên identity của trustManager.
     */
    override fun hashCode(): Int {
        return System.identityHashCode(trustManager)
    }

    /**
     * Xác thực chuỗi chứng chỉ máy chủ theo host.
     *
     * Ném SSLPeerUnverifiedException nếu chứng chỉ không hợp lệ.
     */
    override fun checkServerTrusted(
        chain: List<X509Certificate>,
        hostname: String
    ): List<X509Certificate> = try {
        // Every chain is checked with the RSA key-algorithm name as auth type and against
        // hostname. The platform's verified chain is returned.
        trustExtensions.checkServerTrusted(chain.toTypedArray(),
            KeyProperties.KEY_ALGORITHM_RSA, hostname)
    } catch (cause: CertificateException) {
        // The original CertificateException is kept as cause and message, so callers only need to
        // handle SSLPeerUnverifiedException.
        throw SSLPeerUnverifiedException(cause.message).apply { initCause(cause) }
    }

}
