/*
 * Builds and signs this device's key upload and keeps a cached count of the one-time keys the
 * homeserver holds. uploadDeviceKeys and updateOneTimeKeyCount set that count.
 * maybeUploadOneTimeKeys reads it to decide how many new keys to generate, sign and send, then
 * marks them published and refreshes the count from the response.
 */
package org.gallarel.android.sdk.internal.crypto

import android.content.Context
import crypto.factory.DeviceCredentials
import org.gallarel.android.sdk.internal.crypto.actions.MessageEncrypter
import org.gallarel.android.sdk.internal.crypto.model.rest.DeviceKeys
import org.gallarel.android.sdk.internal.network.executeRequest
import scope.SessionScope
import tasks.KeysUploadBody
import tasks.UserApi

/**
 * Publishes this device's keys on the homeserver: the signed device keys once, then one-time keys
 * whenever the homeserver holds fewer than half of what the account can keep.
 */
class OneTimeKeysUploader(
        private val olmDevice: MXOlmDevice,
        private val deviceCredentials: DeviceCredentials,
        private val userApi: UserApi,
        private val sessionScope: SessionScope,
        private val context: Context
) {
    /**
     * Null until a count arrives; maybeUploadOneTimeKeys treats null as zero and so tops up to
     * half the maximum.
     */
    @Volatile private var oneTimeKeyCount: Int? = null

    fun updateOneTimeKeyCount(count: Int) {
        oneTimeKeyCount = count
    }

    /** The device keys of this device, signed with its ed25519 key. */
    fun deviceKeys(): DeviceKeys {
        val userId = deviceCredentials.userId
        val deviceId = deviceCredentials.deviceId
        val algorithms = listOf(MessageEncrypter.MXCRYPTO_ALGORITHM_OLM, MessageEncrypter.MXCRYPTO_ALGORITHM_MEGOLM)
        val keys = mapOf("curve25519:$deviceId" to olmDevice.deviceCurve25519Key, "ed25519:$deviceId" to olmDevice.deviceEd25519Key)
        // The signature covers the canonical JSON of the unsigned fields, so the same four values
        // must go into the DeviceKeys returned below.
        val signature = olmDevice.signMessage(DeviceListManager.canonicalDeviceKeys(userId, deviceId, algorithms, keys))
        return DeviceKeys(userId, deviceId, algorithms, keys, mapOf(userId to mapOf("ed25519:$deviceId" to signature)))
    }

    suspend fun uploadDeviceKeys(): Map<String, Int> =
            executeRequest(null) { userApi.uploadKeys(KeysUploadBody(deviceKeys = deviceKeys())) }.oneTimeKeyCounts.orEmpty()
                    .also { oneTimeKeyCount = it[ONE_TIME_KEY_ALGORITHM] ?: 0 }

    /** Tops up the one-time keys on the homeserver; returns how many were sent. */
    suspend fun maybeUploadOneTimeKeys(): Int {
        val max = olmDevice.getMaxNumberOfOneTimeKeys().toInt()
        val current = oneTimeKeyCount ?: 0
        // Example: a maximum of 100 and a current count of 20 give 30 new keys. A current count of
        // 50 or more gives 0, and nothing is generated or sent.
        val missing = max / 2 - current
        if (missing <= 0) return 0
        olmDevice.generateOneTimeKeys(missing)
        // Reads every unpublished curve25519 key the account holds, not only the ones generated
        // just above.
        val oneTimeKeys = olmDevice.getOneTimeKeys()[ONE_TIME_KEY_CURVE25519].orEmpty()
        val signed = oneTimeKeys.mapKeys { "$ONE_TIME_KEY_ALGORITHM:${it.key}" }.mapValues { (_, key) ->
            val userId = deviceCredentials.userId
            // Each key is signed over the exact string {"key":"<key>"}, the same form
            // EnsureOlmSessionsForDevicesAction checks claimed keys against.
            mapOf("key" to key, "signatures" to mapOf(userId to mapOf("ed25519:${deviceCredentials.deviceId}" to olmDevice.signMessage("{\"key\":\"$key\"}"))))
        }
        val response = executeRequest(null) { userApi.uploadKeys(KeysUploadBody(oneTimeKeys = signed)) }
        // Marked published only after the request returns. A failed request throws before this
        // line, leaving the keys unpublished.
        olmDevice.markKeysAsPublished()
        // When the response carries no count, the cache grows by the number of keys sent.
        oneTimeKeyCount = response.oneTimeKeyCounts?.get(ONE_TIME_KEY_ALGORITHM) ?: (current + signed.size)
        return signed.size
    }

    companion object {
        const val ONE_TIME_KEY_ALGORITHM = "signed_curve25519"
        const val ONE_TIME_KEY_CURVE25519 = "curve25519"
    }
}
