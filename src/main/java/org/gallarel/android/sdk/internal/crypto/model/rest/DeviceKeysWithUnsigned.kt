package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.crypto.model.UnsignedDeviceInfo

/**
 * This class is the same as [DeviceKeys] but contains additional unsigned data.
 */
@JsonClass(generateAdapter = true)
data class DeviceKeysWithUnsigned(
        // The user_id of the device owner.
        @Json(name = "user_id") val userId: String,

        // The device_id of the device.
        @Json(name = "device_id") val deviceId: String,

        // The encryption algorithms supported by this device.
        @Json(name = "algorithms") val algorithms: List<String>?,

        // Public identity keys.
        @Json(name = "keys") val keys: Map<String, String>?,

        // Signatures for the device key object.
        @Json(name = "signatures") val signatures: Map<String, Map<String, String>>?,

        @Json(name = "unsigned") val unsigned: UnsignedDeviceInfo? = null
)
