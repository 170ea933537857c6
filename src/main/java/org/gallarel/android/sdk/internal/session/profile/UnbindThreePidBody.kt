/*
 * Request body for unbinding a third-party identifier: id_server may be null, while medium and
 * address are required strings.
 */
package org.gallarel.android.sdk.internal.session.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnbindThreePidBody(
        @Json(name = "id_server")
        val identityServerUrlWithoutProtocol: String?,
        @Json(name = "medium")
        val medium: String,
        @Json(name = "address")
        val address: String
)
