package org.gallarel.android.sdk.internal.auth.registration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * pubAddress and username have no default, so every construction must supply them. The other three
 * properties fall back to null.
 */
@JsonClass(generateAdapter = true)
data class PubRegistrationParams(
        /**
         * Additional authentication information.
         */
        @Json(name = "auth") val auth: AuthParams? = null,

        @Json(name = "pub_address") val pubAddress: String,

        @Json(name = "username") val username: String,

        /**
         * The desired password for the account.
         */
        @Json(name = "password") val password: String? = null,

        /**
         * A display name to assign to the newly-created device.
         */
        @Json(name = "initial_device_display_name") val initialDeviceDisplayName: String? = null
)
