package org.gallarel.android.sdk.internal.session.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The body of an account deactivation: whether to erase the data, and the authentication stage. */
@JsonClass(generateAdapter = true)
data class DeactivateAccountParams(
        @Json(name = "erase") val erase: Boolean,
        @Json(name = "auth") val auth: Map<String, Any>? = null
)
