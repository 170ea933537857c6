/*
 * Carries a public address and its signature as the JSON keys pub_address and signature, both
 * required non-null strings.
 */
package org.gallarel.android.sdk.internal.session.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserConfirmAddressBody(
        @Json(name = "pub_address")
        val pubAddress: String,
        @Json(name = "signature")
        val signature: String
)
