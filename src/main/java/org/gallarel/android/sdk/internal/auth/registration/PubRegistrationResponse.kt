package org.gallarel.android.sdk.internal.auth.registration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unlike PubRegistrationParams, auth has no default here, so every construction must supply it.
 */
@JsonClass(generateAdapter = true)
internal data class PubRegistrationResponse(
        /**
         * Additional authentication information.
         */
        @Json(name = "auth") val auth: AuthParams,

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
