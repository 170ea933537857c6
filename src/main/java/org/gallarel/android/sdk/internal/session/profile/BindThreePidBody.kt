package org.gallarel.android.sdk.internal.session.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body for binding a 3PID.
 */
@JsonClass(generateAdapter = true)
data class BindThreePidBody(

        /**
         * The 3PID client secret.
         */
        @Json(name = "client_secret") val clientSecret: String,

        /**
         * The host name of the identity server, without the protocol scheme.
         */
        @Json(name = "id_server") val identityServerUrlWithoutProtocol: String,

        /**
         * Access token for the identity server.
         */
        @Json(name = "id_access_token") val identityServerAccessToken: String,

        /**
         * The 3PID session ID.
         */
        @Json(name = "sid") val sid: String
)
