/*
 * Keeps the local copy of other users' device keys in step with the homeserver. The sync feeds
 * handleDeviceListsChanges, which flags users as outdated. refreshOutdatedDeviceLists, or any
 * forced downloadKeys, then fetches those users again under one lock and stores only the devices
 * that pass the checks. The set of users changed mid-download is shared between the sync path and
 * the download path, so a change that lands during a fetch keeps the user outdated. The
 * own-account device calls also run under that lock, and each one reloads the device list into the
 * store.
 */
package org.gallarel.android.sdk.internal.crypto

import api.MatrixApi
import database.CryptoDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.api.ConfigStore
import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.session.crypto.model.CryptoDeviceInfo
import org.gallarel.android.sdk.api.session.crypto.model.DeviceTrustLevel
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.TaskExecutor
import scope.SessionScope
import store.CryptoStore
import tasks.DeviceListStore
import tasks.KeysQueryBody

/**
 * Follows the devices of the users this session shares encrypted rooms with: downloads their
 * published keys, checks each device's self-signature, and downloads again the lists the sync
 * says changed.
 */
class DeviceListManager(
        private val cryptoDatabase: CryptoDatabase,
        private val olmDevice: MXOlmDevice,
        private val matrixApi: MatrixApi,
        private val credentials: Credentials,
        private val deviceListStore: DeviceListStore,
        private val cryptoSessionInfoProvider: CryptoSessionInfoProvider,
        private val cryptoStore: CryptoStore,
        private val taskExecutor: TaskExecutor,
        private val sessionScope: SessionScope,
        private val configStore: ConfigStore
) {
    /**
     * Held by downloadKeys and fetchDevicesList, so at most one of those requests and its store
     * writes runs at a time.
     */
    private val downloadLock = Mutex()
    /**
     * User ids reported changed since their current download began; guarded by synchronizing on
     * the set itself.
     */
    private val changedDuringDownload = mutableSetOf<String>()

    fun startTrackingDeviceList(userIds: Collection<String>) = deviceListStore.startTracking(userIds)

    /** Marks the lists the sync reported as changed; they are downloaded at the next refresh. */
    fun handleDeviceListsChanges(changed: Collection<String>, left: Collection<String>) {
        // Flagging and recording under the same lock means a download finishing now either sees
        // the id in the set or runs after this block.
        synchronized(changedDuringDownload) {
            deviceListStore.markOutdated(changed)
            changedDuringDownload.addAll(changed)
        }
        left.forEach { cryptoDatabase.trackedUsers.remove(it) }
    }

    /**
     * Forced, so users whose devices are already stored are fetched again too.
     */
    suspend fun refreshOutdatedDeviceLists() {
        val outdated = deviceListStore.outdatedUsers()
        if (outdated.isNotEmpty()) downloadKeys(outdated, forceDownload = true)
    }

    /** The devices of these users, downloaded when unknown or when asked. */
    suspend fun downloadKeys(userIds: List<String>, forceDownload: Boolean): Map<String, Map<String, CryptoDeviceInfo>> {
        // Without forcing, only users with no stored device map are fetched; a stored empty map
        // counts as known.
        val toDownload = userIds.filter { forceDownload || cryptoStore.getUserDevices(it) == null }
        // One download at a time (off the caller's thread): a list fetched earlier is not stored over a later one.
        if (toDownload.isNotEmpty()) withContext(Dispatchers.IO) { downloadLock.withLock {
            // Users fetched here are tracked from now on, so later changes to them are followed.
            deviceListStore.startTracking(toDownload)
            // Cleared before the request, so only changes reported after this point keep the user
            // outdated.
            synchronized(changedDuringDownload) { changedDuringDownload.removeAll(toDownload) }
            // An empty device list for each user asks the server for all of that user's devices.
            val response = executeRequest(null) { matrixApi.downloadKeysForUsers(KeysQueryBody(toDownload.associateWith { emptyList() })) }
            toDownload.forEach { userId ->
                val stored = cryptoStore.getUserDevices(userId)
                // A user missing from the response gets an empty map; each device is kept,
                // replaced by the stored one, or dropped.
                val devices = response.deviceKeys?.get(userId).orEmpty().mapNotNull { (deviceId, keys) ->
                    val device = CryptoDeviceInfo(
                            deviceId = deviceId,
                            userId = userId,
                            algorithms = keys.algorithms,
                            keys = keys.keys,
                            signatures = keys.signatures,
                            unsigned = keys.unsigned,
                            trustLevel = DeviceTrustLevel(false, userId == credentials.userId && deviceId == credentials.deviceId &&
                                    keys.keys?.get("ed25519:$deviceId") == olmDevice.deviceEd25519Key && keys.keys?.get("curve25519:$deviceId") == olmDevice.deviceCurve25519Key)
                    )
                    // A device id already stored under a different fingerprint keeps its stored
                    // entry, so a server cannot swap keys under a known device id.
                    val previous = stored?.get(deviceId)
                    if (previous != null && previous.fingerprint() != device.fingerprint()) deviceId to previous
                    else if (isSelfSigned(device)) deviceId to device else null
                }.toMap()
                // Stores the map built above for this user, which may be empty.
                cryptoStore.storeUserDevices(userId, devices)
                synchronized(changedDuringDownload) {
                    // Example: if user B shows up in a sync while B's keys are being fetched, B
                    // stays in the set and is not marked up to date, so the next refresh fetches B
                    // again.
                    if (userId !in changedDuringDownload) deviceListStore.markUpToDate(userId)
                }
            }
        } }
        // Answers from the store for every requested user, fetched or not, with an empty map where
        // nothing is stored.
        return userIds.associateWith { cryptoStore.getUserDevices(it).orEmpty() }
    }

    /** Whether the device's keys carry a valid signature by its own ed25519 key. */
    private fun isSelfSigned(device: CryptoDeviceInfo): Boolean {
        // A device with no fingerprint, or no signature by its own device key, counts as unsigned.
        val signingKey = device.fingerprint() ?: return false
        val signature = device.signatures?.get(device.userId)?.get("ed25519:${device.deviceId}") ?: return false
        // The signature is checked over the canonical JSON rebuilt from the received fields.
        return olmDevice.verifySignature(signingKey, canonicalDeviceKeys(device.userId, device.deviceId, device.algorithms, device.keys), signature)
    }

    /** The devices of the account, from the homeserver; kept in the store. */
    suspend fun fetchDevicesList(): List<org.gallarel.android.sdk.api.session.crypto.model.DeviceInfo> =
            withContext(Dispatchers.IO) { downloadLock.withLock { executeRequest(null) { matrixApi.getDevices() }.devices.orEmpty().also { cryptoStore.storeMyDevicesInfo(it) } } }

    /**
     * After renaming, the account's device list is reloaded so the store shows the new name.
     */
    suspend fun setDeviceName(deviceId: String, deviceName: String) {
        executeRequest(null) { matrixApi.updateDeviceInfo(deviceId, mapOf("display_name" to deviceName)) }
        fetchDevicesList()
    }

    /**
     * The auth map is sent as given, even when null; the store is then reloaded without the
     * deleted device.
     */
    suspend fun deleteDevice(deviceId: String, auth: Map<String, Any>?) {
        executeRequest(null) { matrixApi.deleteDevice(deviceId, mapOf("auth" to auth)) }
        fetchDevicesList()
    }

    /** The devices of the members of a room, except this one. */
    fun devicesOfRoom(roomId: String): List<CryptoDeviceInfo> =
            cryptoSessionInfoProvider.getRoomUserIds(roomId, allActive = true)
                    .flatMap { cryptoStore.getUserDevices(it)?.values.orEmpty() }
                    .filterNot { it.userId == credentials.userId && it.deviceId == credentials.deviceId }

    /**
     * Rebuilds the signed JSON by hand: top-level fields in alphabetical order, algorithms in
     * their given order, keys sorted by key name.
     */
    companion object {
        /** The signed form of device keys: their fields in sorted order, without signatures. */
        fun canonicalDeviceKeys(userId: String, deviceId: String, algorithms: List<String>?, keys: Map<String, String>?): String =
                buildString {
                    append("{\"algorithms\":[").append(algorithms.orEmpty().joinToString(",") { "\"$it\"" }).append("],")
                    append("\"device_id\":\"").append(deviceId).append("\",")
                    // Example: keys {ed25519:D=x, curve25519:D=y} are written as
                    // "keys":{"curve25519:D":"y","ed25519:D":"x"}.
                    append("\"keys\":{").append(keys.orEmpty().toSortedMap().entries.joinToString(",") { "\"${it.key}\":\"${it.value}\"" }).append("},")
                    append("\"user_id\":\"").append(userId).append("\"}")
                }
    }
}
