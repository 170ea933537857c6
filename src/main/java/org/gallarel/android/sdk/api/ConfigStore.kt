package org.gallarel.android.sdk.api

/**
 * The SDK's configuration (the MatrixConfiguration of the app). [defaultHomeServerUrl] is read from
 * the app's settings: the string resource `default_homeserver_url`, which the SharedPreferences key
 * [HOME_SERVER_URL_PREFERENCE] overrides.
 */
data class ConfigStore(
        val applicationFlavor: String = "Default-application-flavor",
        val defaultHomeServerUrl: String,
        val identityServerUrl: String? = null,
        val syncTimeoutMillis: Long = 30_000L,
        val cryptoFlavor: String = "olm",
        /** Asks a verifying user to confirm before a verification intent is accepted. */
        val verificationIntentProtection: Boolean = true
) {
    companion object {
        const val HOME_SERVER_URL_PREFERENCE = "homeserver_url"
    }
}
