package org.gallarel.android.sdk.api.auth.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The body of /.well-known/matrix/client: where the homeserver and the identity server are. */
@JsonClass(generateAdapter = true)
data class DiscoveryInformation(
        @Json(name = "m.homeserver") val homeServer: WellKnownBaseConfig? = null,
        @Json(name = "m.identity_server") val identityServer: WellKnownBaseConfig? = null
)

@JsonClass(generateAdapter = false)
data class WellKnownBaseConfig(
        @Json(name = "base_url") val baseURL: String? = null
)

/** The login types a homeserver offers. */
data class LoginFlowResult(
        val supportedLoginTypes: List<String>,
        val isLoginAndRegistrationSupported: Boolean,
        val homeServerUrl: String,
        val isOutdatedHomeserver: Boolean = false
)

/** A stored session: its credentials and the homeserver they belong to. */
data class SessionParams(
        val credentials: Credentials,
        val homeServerConnectionConfig: HomeServerConnectionConfig,
        val isTokenValid: Boolean = true,
        val loginType: String = "m.login.password"
) {
    val userId: String get() = credentials.userId
    val deviceId: String? get() = credentials.deviceId
    val homeServerUrl: String get() = homeServerConnectionConfig.homeServerUri.toString()
    val homeServerUrlBase: String get() = homeServerConnectionConfig.homeServerUriBase.toString()
    val defaultIdentityServerUrl: String? get() = homeServerConnectionConfig.identityServerUri?.toString()
}
