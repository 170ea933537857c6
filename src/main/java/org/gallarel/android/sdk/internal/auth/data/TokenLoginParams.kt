package org.gallarel.android.sdk.internal.auth.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This class represents the login params for m.login.token login type.
 */
@JsonClass(generateAdapter = true)
data class TokenLoginParams(
    // the login type
    @Json(name = "type")
    val type: String = "m.login.token",

    // the token
    @Json(name = "token")
    val token: String,

    // the initial device name
    @Json(name = "initial_device_display_name")
    val deviceDisplayName: String? = null,

    // a unique client generated identifier for this device
    @Json(name = "device_id")
    val deviceId: String? = null
)
