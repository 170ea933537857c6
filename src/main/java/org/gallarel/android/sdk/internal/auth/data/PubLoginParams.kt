/*
 * Holds the address and signature sent as pub_address and signature in a JSON login request.
 */
package org.gallarel.android.sdk.internal.auth.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PubLoginParams(

    @Json(name = "pub_address")
    val pubAddress: String,

    @Json(name = "signature")
    val signature: String
)
