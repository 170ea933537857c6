/*
 * Holds the two steps for sending to-device payloads over olm. EnsureOlmSessionsForDevicesAction
 * claims one signed one-time key for each device without a session, checks its signature against
 * the device's ed25519 key, and opens an outbound session; it returns the devices that then have a
 * session. MessageEncrypter then encrypts a payload once per device through
 * MXOlmDevice.encryptMessage, which uses each device's newest session.
 */
package org.gallarel.android.sdk.internal.crypto.actions

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.gallarel.android.sdk.api.session.crypto.model.CryptoDeviceInfo
import org.gallarel.android.sdk.internal.crypto.MXOlmDevice
import sender.RoomKeyRequestSender
import store.CryptoStore

/** Makes sure this device has an olm session with each of the given devices, claiming one-time keys for the missing ones. */
class EnsureOlmSessionsForDevicesAction(
        private val olmDevice: MXOlmDevice,
        private val cryptoStore: CryptoStore,
        private val roomKeyRequestSender: RoomKeyRequestSender
) {
    /** Returns the devices that have a session afterwards. */
    suspend fun handle(devices: List<CryptoDeviceInfo>, force: Boolean = false): List<CryptoDeviceInfo> {
        // Devices without an identity key are never claimed for and never returned; force claims
        // even for devices that already have a session.
        val missing = devices.filter { device ->
            val key = device.identityKey() ?: return@filter false
            force || olmDevice.getSessionIds(key).isEmpty()
        }
        if (missing.isNotEmpty()) {
            // Request shape: one map per user id, from each missing device id to the key
            // algorithm.
            val request = missing.groupBy { it.userId }.mapValues { (_, list) -> list.associate { it.deviceId to SIGNED_CURVE25519 } }
            // A failed claim becomes null, so no sessions are opened and only devices that already
            // had one are returned.
            val claimed = runCatching { roomKeyRequestSender.claimOneTimeKeys(request) }.getOrNull()
            missing.forEach { device ->
                val oneTimeKey = claimed?.oneTimeKeys?.get(device.userId)?.get(device.deviceId)?.values?.firstOrNull()
                val key = oneTimeKey?.get("key") as? String
                val identityKey = device.identityKey()
                val signature = ((oneTimeKey?.get("signatures") as? Map<*, *>)?.get(device.userId) as? Map<*, *>)?.get("ed25519:${device.deviceId}") as? String
                // The signature must be the device's ed25519 signature over {"key":"<key>"}; a
                // missing fingerprint or signature means the key is not used.
                val signed = signature != null && device.fingerprint()?.let { olmDevice.verifySignature(it, "{\"key\":\"$key\"}", signature) } == true
                if (key != null && identityKey != null && signed) olmDevice.createOutboundSession(identityKey, key)
            }
        }
        // Includes devices that had a session before this call as well as the ones that got one
        // now.
        return devices.filter { device -> device.identityKey()?.let { olmDevice.getSessionIds(it).isNotEmpty() } == true }
    }

    companion object {
        const val SIGNED_CURVE25519 = "signed_curve25519"
    }
}

/** Encrypts a to-device payload with olm, once for each recipient device. */
class MessageEncrypter(
        private val userId: String,
        private val deviceId: String,
        private val olmDevice: MXOlmDevice
) {
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /** The content of the m.room.encrypted to-device event for these devices. */
    fun encryptMessage(payloadFields: Map<String, Any>, deviceInfos: List<CryptoDeviceInfo>): Map<String, Any> {
        val cipherText = HashMap<String, Any>()
        deviceInfos.forEach { device ->
            val identityKey = device.identityKey() ?: return@forEach
            // Map plus lets these fields replace any same-named fields in payloadFields.
            val payload = payloadFields + mapOf(
                    "sender" to userId,
                    "sender_device" to deviceId,
                    "keys" to mapOf("ed25519" to olmDevice.deviceEd25519Key),
                    "recipient" to device.userId,
                    "recipient_keys" to mapOf("ed25519" to device.fingerprint())
            )
            val json = moshi.adapter(Map::class.java).toJson(payload)
            // Devices without a session are left out. The ciphertext map is keyed by each
            // recipient's curve25519 identity key.
            olmDevice.encryptMessage(identityKey, json)?.let { cipherText[identityKey] = it }
        }
        return mapOf("algorithm" to MXCRYPTO_ALGORITHM_OLM, "sender_key" to olmDevice.deviceCurve25519Key, "ciphertext" to cipherText)
    }

    companion object {
        const val MXCRYPTO_ALGORITHM_OLM = "m.olm.v1.curve25519-aes-sha2"
        const val MXCRYPTO_ALGORITHM_MEGOLM = "m.megolm.v1.aes-sha2"
    }
}
