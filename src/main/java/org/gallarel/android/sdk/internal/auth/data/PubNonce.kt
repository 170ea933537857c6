/*
 * JSON shape with an optional nonce key that defaults to null.
 */
package org.gallarel.android.sdk.internal.auth.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PubNonce(
    @Json(name = "nonce") val nonce: String?= null
)
