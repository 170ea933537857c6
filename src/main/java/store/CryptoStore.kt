/*
 * Declares the store the crypto services read and write: per-user device lists with local trust
 * flags, this account's own device list, each room's encryption algorithm and the current key
 * backup version. The getLive methods expose the same data as LiveData.
 */
package store

import androidx.lifecycle.LiveData
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysVersionResult
import org.gallarel.android.sdk.api.session.crypto.model.CryptoDeviceInfo
import org.gallarel.android.sdk.api.session.crypto.model.DeviceInfo

/** What the crypto services keep: devices and their trust, room algorithms, the key backup state. */
interface CryptoStore {
    fun getUserId(): String
    fun getDeviceId(): String

    fun getUserDevices(userId: String): Map<String, CryptoDeviceInfo>?
    fun getUserDevice(userId: String, deviceId: String): CryptoDeviceInfo?
    fun deviceWithIdentityKey(identityKey: String): CryptoDeviceInfo?
    fun storeUserDevices(userId: String, devices: Map<String, CryptoDeviceInfo>)
    /**
     * Sets only the local verification flag of a device that is already stored.
     */
    fun setDeviceTrust(userId: String, deviceId: String, locallyVerified: Boolean)
    fun getLiveDevices(userId: String): LiveData<List<CryptoDeviceInfo>>

    fun storeMyDevicesInfo(info: List<DeviceInfo>)
    fun getMyDevicesInfo(): List<DeviceInfo>
    fun getLiveMyDevicesInfo(): LiveData<List<DeviceInfo>>

    /**
     * A null algorithm can be passed to storeRoomAlgorithm.
     */
    fun getRoomAlgorithm(roomId: String): String?
    fun storeRoomAlgorithm(roomId: String, algorithm: String?)

    fun getKeysBackupVersion(): KeysVersionResult?
    fun setKeysBackupVersion(version: KeysVersionResult?)

    /**
     * Empties the whole store.
     */
    fun clear()
}
