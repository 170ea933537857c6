package im.vector.app.features.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.auth.data.Credentials

/** What the homeserver's web pages (captcha, registration, login) send back to the app. */
@JsonClass(generateAdapter = true)
data class JavascriptResponse(
        @Json(name = "action") val action: String? = null,
        /** The captcha's response. */
        @Json(name = "response") val response: String? = null,
        /** The account created or logged in on the web page. */
        @Json(name = "credentials") val credentials: Credentials? = null
)
