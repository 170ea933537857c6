package app.crypto.factory

import database.CryptoDatabase
import org.gallarel.android.sdk.api.session.crypto.model.CryptoDeviceInfo

/** The devices of the users this session shares rooms with, as the crypto database keeps them. */
class DeviceStore(private val database: CryptoDatabase) {
    fun devicesOf(userId: String): List<CryptoDeviceInfo> = database.devices[userId]?.values?.toList().orEmpty()
    fun allDevices(): List<CryptoDeviceInfo> = database.devices.values.flatMap { it.values }
}

/** The room keys (megolm sessions) of each room, as the crypto database keeps them. */
class RoomKeyStore(private val database: CryptoDatabase) {
    fun inboundSessionsOf(roomId: String) = database.inboundGroupSessions.values.filter { it.roomId == roomId }
    fun outboundSessionOf(roomId: String) = database.outboundGroupSessions[roomId]
    fun discardOutboundSession(roomId: String) = database.outboundGroupSessions.remove(roomId)
}
