/*
 * Finds the unrecognized-certificate failure in a failed request's chain of causes and computes
 * the SHA-256 fingerprint it carries; UnrecognizedCertificateException keeps the URL and
 * fingerprint so the search can rebuild the failure.
 */
package org.gallarel.android.sdk.internal.network.ssl

import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.network.ssl.Fingerprint
import java.security.MessageDigest
import java.security.cert.CertificateException
import java.security.cert.X509Certificate

/** Reads an unknown-certificate failure out of a failed request, with the certificate's fingerprint. */
internal object CertificateUtils {
    fun getCertificateException(throwable: Throwable?): Failure.UnrecognizedCertificateFailure? {
        var cause: Throwable? = throwable
        // Walks cause by cause and returns the first match, so an outer failure wins over one it
        // wraps; null, or a chain with neither type, gives null.
        while (cause != null) {
            if (cause is Failure.UnrecognizedCertificateFailure) return cause
            if (cause is UnrecognizedCertificateException) {
                return Failure.UnrecognizedCertificateFailure(cause.url, cause.fingerprint)
            }
            cause = cause.cause
        }
        return null
    }

    fun fingerprint(certificate: X509Certificate): Fingerprint =
            Fingerprint(MessageDigest.getInstance("SHA-256").digest(certificate.encoded), Fingerprint.HashType.SHA256)
}

internal class UnrecognizedCertificateException(val url: String, val fingerprint: Fingerprint, cause: Throwable?) :
        CertificateException("Unrecognized certificate for $url", cause)
