/*
 * Keeps a session's crypto data behind the CryptoStore interface. Reads go straight to the
 * StoreRealm's database, and writes go through realm.write, whose block works on that database as
 * its receiver. The live getters re-read the database on each value of realm.version and hand the
 * result out as LiveData. Storing a user's devices keeps the trust of each device whose
 * fingerprint key is unchanged, and marks that user's list as current.
 */
package cryptostore

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.map
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysVersionResult
import org.gallarel.android.sdk.api.session.crypto.model.CryptoDeviceInfo
import org.gallarel.android.sdk.api.session.crypto.model.DeviceInfo
import org.gallarel.android.sdk.api.session.crypto.model.DeviceTrustLevel
import storage.StoreRealm
import store.CryptoStore

/** The crypto store of a session, kept in its crypto Realm. */
class RealmCryptoStore(private val realm: StoreRealm) : CryptoStore {
    private val db get() = realm.database

    override fun getUserId() = realm.userId
    override fun getDeviceId() = realm.deviceId

    /**
     * Returns a copy taken with toMap, so the caller cannot change the stored map. It is null, not
     * empty, when the user has no stored entry.
     */
    override fun getUserDevices(userId: String): Map<String, CryptoDeviceInfo>? = db.devices[userId]?.toMap()

    override fun getUserDevice(userId: String, deviceId: String) = db.devices[userId]?.get(deviceId)

    /**
     * Scans every device of every user. If two devices share the key, the first one met is
     * returned.
     */
    override fun deviceWithIdentityKey(identityKey: String): CryptoDeviceInfo? =
            db.devices.values.flatMap { it.values }.firstOrNull { it.identityKey() == identityKey }

    override fun storeUserDevices(userId: String, devices: Map<String, CryptoDeviceInfo>) = realm.write {
        // On the first store for a user there is nothing to carry over, so every device keeps the
        // trust level it came with.
        val previous = this.devices[userId].orEmpty()
        // A device keeps the trust the user gave it while its keys stay the same.
        this.devices[userId] = devices.mapValues { (id, device) ->
            val known = previous[id]
            // A device whose fingerprint matches keeps its stored trust. A new device, or one
            // whose fingerprint changed, takes the trust level it was given.
            if (known != null && known.fingerprint() == device.fingerprint()) device.copy(trustLevel = known.trustLevel) else device
        }.toMutableMap()
        // False means this user's device list is no longer out of date.
        trackedUsers[userId] = false
    }

    /**
     * Only the local verification changes; the cross-signing flag is kept, and is false when the
     * device had no trust level. For an unknown user or device nothing is written.
     */
    override fun setDeviceTrust(userId: String, deviceId: String, locallyVerified: Boolean) = realm.write {
        devices[userId]?.get(deviceId)?.let { device ->
            devices[userId]!![deviceId] = device.copy(trustLevel = DeviceTrustLevel(device.trustLevel?.crossSigningVerified ?: false, locallyVerified))
        }
        // Makes the block yield Unit whatever the let evaluated to.
        Unit
    }

    /**
     * An unknown user gives an empty list rather than null.
     */
    override fun getLiveDevices(userId: String): LiveData<List<CryptoDeviceInfo>> =
            realm.version.map { db.devices[userId]?.values?.toList().orEmpty() }.asLiveData()

    override fun storeMyDevicesInfo(info: List<DeviceInfo>) = realm.write { myDevicesInfo = info }

    override fun getMyDevicesInfo() = db.myDevicesInfo

    override fun getLiveMyDevicesInfo(): LiveData<List<DeviceInfo>> = realm.version.map { db.myDevicesInfo }.asLiveData()

    override fun getRoomAlgorithm(roomId: String) = db.roomAlgorithms[roomId]

    override fun storeRoomAlgorithm(roomId: String, algorithm: String?) = realm.write {
        // A null algorithm removes the room's entry, so getRoomAlgorithm returns null for it
        // again.
        if (algorithm == null) roomAlgorithms.remove(roomId) else roomAlgorithms[roomId] = algorithm
        Unit
    }

    override fun getKeysBackupVersion() = db.keysBackupVersion

    override fun setKeysBackupVersion(version: KeysVersionResult?) = realm.write { keysBackupVersion = version }

    /**
     * Inside the block, clear() resolves to the receiver's clear, which empties the database, not
     * to this store's clear.
     */
    override fun clear() = realm.write { clear() }
}
