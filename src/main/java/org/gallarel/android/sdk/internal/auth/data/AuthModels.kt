package org.gallarel.android.sdk.internal.auth.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A login with a user name (or id) and a password. */
@JsonClass(generateAdapter = true)
data class PasswordLoginParams(
        @Json(name = "identifier") val identifier: Map<String, String>,
        @Json(name = "password") val password: String,
        @Json(name = "type") val type: String,
        @Json(name = "initial_device_display_name") val deviceDisplayName: String?,
        @Json(name = "device_id") val deviceId: String?
) {
    companion object {
        fun userIdentifier(user: String, password: String, deviceDisplayName: String?, deviceId: String?) =
                PasswordLoginParams(mapOf("type" to "m.id.user", "user" to user), password, "m.login.password", deviceDisplayName, deviceId)
    }
}

/** The login types a homeserver offers. */
@JsonClass(generateAdapter = false)
data class LoginFlowResponse(@Json(name = "flows") val flows: List<LoginFlow>? = null)

@JsonClass(generateAdapter = false)
data class LoginFlow(@Json(name = "type") val type: String? = null)

/** The versions of the client API a homeserver speaks. */
@JsonClass(generateAdapter = false)
data class Versions(@Json(name = "versions") val supportedVersions: List<String>? = null)
