package org.gallarel.android.sdk.api.session.crypto

import androidx.lifecycle.LiveData
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupService
import org.gallarel.android.sdk.api.session.crypto.model.CryptoDeviceInfo
import org.gallarel.android.sdk.api.session.crypto.model.DeviceInfo
import org.gallarel.android.sdk.api.session.crypto.model.IncomingKeyRequestInfo
import org.gallarel.android.sdk.api.session.crypto.model.OutgoingKeyRequest
import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationService
import org.gallarel.android.sdk.api.session.events.model.Event

/**
 * End-to-end encryption of the session: this device's keys (published on the homeserver), the
 * devices of the users it talks to, the key backup and the verification of devices.
 */
interface CryptoService {
    fun isStarted(): Boolean

    /** Creates this device's keys when needed and publishes them on the homeserver. */
    suspend fun start()

    fun close()

    fun getMyCryptoDevice(): CryptoDeviceInfo

    fun getCryptoDeviceInfo(userId: String): List<CryptoDeviceInfo>
    fun getCryptoDeviceInfo(userId: String, deviceId: String?): CryptoDeviceInfo?
    fun getLiveCryptoDeviceInfo(userId: String): LiveData<List<CryptoDeviceInfo>>

    /** Asks the homeserver for the keys of these users' devices and stores them. */
    suspend fun downloadKeys(userIds: List<String>, forceDownload: Boolean): Map<String, Map<String, CryptoDeviceInfo>>

    /** The devices of the account, from the homeserver. */
    suspend fun fetchDevicesList(): List<DeviceInfo>
    fun getMyDevicesInfo(): List<DeviceInfo>
    fun getMyDevicesInfoLive(): LiveData<List<DeviceInfo>>
    suspend fun setDeviceName(deviceId: String, deviceName: String)
    /** Signs the device out; [auth] is the user's proof, once the homeserver asked for it (401). */
    suspend fun deleteDevice(deviceId: String, auth: Map<String, Any>? = null)

    fun setDeviceVerification(verified: Boolean, userId: String, deviceId: String)

    fun isRoomEncrypted(roomId: String): Boolean
    fun roomTrustLevel(roomId: String, memberIds: List<String>): RoomEncryptionTrustLevel

    fun keysBackupService(): KeysBackupService
    fun verificationService(): VerificationService

    /** Exports the room keys, encrypted with the password. */
    suspend fun exportRoomKeys(password: String): ByteArray
    /** Imports room keys exported with [exportRoomKeys]; returns how many were imported and in total. */
    suspend fun importRoomKeys(roomKeysAsArray: ByteArray, password: String): Pair<Int, Int>

    /** The room key requests this device sent to the user's other devices. */
    fun getOutgoingRoomKeyRequests(): List<OutgoingKeyRequest>
    /** The room key requests this device received. */
    fun getIncomingRoomKeyRequests(): List<IncomingKeyRequestInfo>
    /** The key and secret sharing to-device events this device received (requests, forwarded keys, secrets), oldest first. */
    fun getGossipingEvents(): List<Event>

    /** Tells [listener] of the room key requests that the user's devices they did not verify send. */
    fun addRoomKeysRequestListener(listener: GossipingRequestListener)
    fun removeRoomKeysRequestListener(listener: GossipingRequestListener)

    /** Shares the key that [request] asks for with its device. */
    suspend fun acceptRoomKeyRequest(request: IncomingKeyRequestInfo)
    fun ignoreRoomKeyRequest(request: IncomingKeyRequestInfo)
}

/** Listens to the key requests that wait for the user's decision. */
fun interface GossipingRequestListener {
    fun onRoomKeyRequest(request: IncomingKeyRequestInfo)
}
