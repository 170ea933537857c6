package org.gallarel.android.sdk.internal.auth.registration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.internal.task.Task

/** The authentication stage sent with a registration: its type and the session the homeserver gave. */
@JsonClass(generateAdapter = false)
data class AuthParams(
        @Json(name = "type") val type: String,
        @Json(name = "session") val session: String? = null
)

/** Whether the homeserver accepted what was submitted. */
@JsonClass(generateAdapter = false)
data class SuccessResult(@Json(name = "success") val success: Boolean?) {
    fun isSuccess() = success == true
}

/** The code the user received (by SMS or email) for a registration stage. */
@JsonClass(generateAdapter = false)
data class ValidationCodeBody(
        @Json(name = "client_secret") val clientSecret: String,
        @Json(name = "sid") val sid: String,
        @Json(name = "token") val code: String
)

/** The answer to a registration: the new account, or (with a 401) the stages still to pass. */
@JsonClass(generateAdapter = false)
data class RegistrationResponse(
        @Json(name = "user_id") val userId: String? = null,
        @Json(name = "access_token") val accessToken: String? = null,
        @Json(name = "device_id") val deviceId: String? = null,
        @Json(name = "home_server") val homeServer: String? = null,
        @Json(name = "session") val session: String? = null,
        @Json(name = "flows") val flows: List<FlowJson>? = null,
        @Json(name = "completed") val completedStages: List<String>? = null,
        /** What each stage needs: the captcha's public key, the policies of the terms. */
        @Json(name = "params") val params: Map<String, Any?>? = null
)

/** The answer to a request for a validation email or text message: the id of the validation. */
@JsonClass(generateAdapter = false)
data class ThreePidTokenResponse(@Json(name = "sid") val sid: String)

@JsonClass(generateAdapter = false)
data class FlowJson(@Json(name = "stages") val stages: List<String>? = null)

/** Checks a registration code with the homeserver. */
internal interface ValidateCodeTask : Task<ValidateCodeTask.Params, SuccessResult> {
    data class Params(val sessionId: String, val body: ValidationCodeBody)
}
