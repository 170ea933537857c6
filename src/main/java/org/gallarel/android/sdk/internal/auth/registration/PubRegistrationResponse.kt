package org.gallarel.android.sdk.internal.auth.registration

import com.squareup.moshi.Json as c_2
import com.squareup.moshi.JsonClass as d_2

/**
 * Unlike PubRegistrationParams, auth has no default here, so every construction must supply it.
 */
@d_2(generateAdapter = true)
internal data class PubRegistrationResponse(
        /**
         * Additional authentication information.
         */
        @c_2(name = "auth") val auth: AuthParams,

        @c_2(name = "pub_address") val pubAddress: String,

        @c_2(name = "username") val username: String,

        /**
         * The desired password for the account.
         */
        @c_2(name = "password") val password: String? = null,

        /**
         * A display name to assign to the newly-created device.
         */
        @c_2(name = "initial_device_display_name") val initialDeviceDisplayName: String? = null
)
