/*
 * Holds the connection settings as one immutable value. The Builder sets only the homeserver and
 * identity server URIs and leaves every other field at its default, so the base URI equals the
 * homeserver URI.
 */
package org.gallarel.android.sdk.api.auth.data

import android.net.Uri
import com.squareup.moshi.JsonClass
import okhttp3.CipherSuite
import okhttp3.TlsVersion
import org.gallarel.android.sdk.api.network.ssl.Fingerprint

/** How to reach a homeserver (and its identity server), and how far to trust its certificate. */
@JsonClass(generateAdapter = true)
data class HomeServerConnectionConfig(
        val homeServerUri: Uri,
        val homeServerUriBase: Uri = homeServerUri,
        val identityServerUri: Uri? = null,
        val antiVirusServerUri: Uri? = null,
        val allowedFingerprints: List<Fingerprint> = emptyList(),
        val shouldPin: Boolean = false,
        val tlsVersions: List<TlsVersion?>? = null,
        val tlsCipherSuites: List<CipherSuite?>? = null,
        val shouldAcceptTlsExtensions: Boolean = true,
        val allowHttpExtension: Boolean = false,
        val forceUsageTlsVersions: Boolean = false
) {
    class Builder {
        private var homeServerUri: Uri? = null
        private var identityServerUri: Uri? = null

        fun withHomeServerUri(uri: Uri) = apply { homeServerUri = uri }
        /**
         * Uri.parse does not check the string, so a malformed URL only causes a problem when the
         * URI is used.
         */
        fun withHomeServerUri(url: String) = withHomeServerUri(Uri.parse(url))
        fun withIdentityServerUri(uri: Uri?) = apply { identityServerUri = uri }

        /**
         * Throws IllegalStateException when no homeserver URI was set; the identity server may
         * stay null.
         */
        fun build() = HomeServerConnectionConfig(
                homeServerUri = checkNotNull(homeServerUri) { "Homeserver URI not set" },
                identityServerUri = identityServerUri
        )
    }
}
