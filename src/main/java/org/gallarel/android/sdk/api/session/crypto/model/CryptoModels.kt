package org.gallarel.android.sdk.api.session.crypto.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A device of the account, as the homeserver's device list gives it. */
@JsonClass(generateAdapter = false)
data class DeviceInfo(
        @Json(name = "user_id") val userId: String? = null,
        @Json(name = "device_id") val deviceId: String? = null,
        @Json(name = "display_name") val displayName: String? = null,
        @Json(name = "last_seen_ts") val lastSeenTs: Long? = null,
        @Json(name = "last_seen_ip") val lastSeenIp: String? = null,
        /** The User-Agent of the device's last request (MSC3852). */
        @Json(name = "org.matrix.msc3852.last_seen_user_agent") val lastSeenUserAgent: String? = null
)

/** A device with its published keys, and how far this device trusts it. */
data class CryptoDeviceInfo(
        val deviceId: String,
        val userId: String,
        val algorithms: List<String>? = null,
        val keys: Map<String, String>? = null,
        val signatures: Map<String, Map<String, String>>? = null,
        val unsigned: UnsignedDeviceInfo? = null,
        val trustLevel: DeviceTrustLevel? = null,
        val isBlocked: Boolean = false
) {
    fun identityKey(): String? = keys?.get("curve25519:$deviceId")
    fun fingerprint(): String? = keys?.get("ed25519:$deviceId")
    fun displayName(): String? = unsigned?.deviceDisplayName
    val isVerified: Boolean get() = trustLevel?.isVerified() == true
}

@JsonClass(generateAdapter = false)
data class UnsignedDeviceInfo(
        @Json(name = "device_display_name") val deviceDisplayName: String? = null
)

/** How far a device is trusted: through cross-signing, or because the user verified it here. */
data class DeviceTrustLevel(val crossSigningVerified: Boolean, val locallyVerified: Boolean?) {
    fun isVerified() = crossSigningVerified || locallyVerified == true
    fun isCrossSigningVerified() = crossSigningVerified
    fun isLocallyVerified() = locallyVerified
}

/** The shield of a room: how far the devices of its members are trusted. */
enum class RoomEncryptionTrustLevel {
    Default,
    Warning,
    Trusted,
    E2EWithUnsupportedAlgorithm
}

/** How far a user is verified. */
enum class UserVerificationLevel {
    VERIFIED_ALL_DEVICES_TRUSTED,
    VERIFIED_WITH_DEVICES_UNTRUSTED,
    UNVERIFIED_BUT_WAS_PREVIOUSLY,
    WAS_NEVER_VERIFIED
}

/** A request for the key of a megolm session, sent to or by a device. */
interface KeyRequestInfo {
    val roomId: String
    val sessionId: String
    val userId: String
    val deviceId: String
}
