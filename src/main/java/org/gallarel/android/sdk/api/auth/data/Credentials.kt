package org.gallarel.android.sdk.api.auth.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** What a login returns: who the user is and the token that signs the requests of this device. */
@JsonClass(generateAdapter = false)
data class Credentials(
        @Json(name = "user_id") val userId: String,
        @Json(name = "access_token") val accessToken: String,
        @Json(name = "refresh_token") val refreshToken: String? = null,
        @Json(name = "home_server") val homeServer: String? = null,
        @Json(name = "device_id") val deviceId: String? = null,
        @Json(name = "well_known") val discoveryInformation: DiscoveryInformation? = null
) {
    /** The session id: one per user and device. */
    fun sessionId(): String = (if (deviceId.isNullOrBlank()) userId else "$userId|$deviceId")
            .let { java.security.MessageDigest.getInstance("SHA-256").digest(it.toByteArray()) }
            .joinToString("") { "%02x".format(it) }
}
