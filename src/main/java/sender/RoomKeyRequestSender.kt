package sender

import org.gallarel.android.sdk.internal.network.executeRequest
import tasks.KeysClaimBody
import tasks.KeysClaimResponse
import tasks.SendToDeviceBody
import tasks.UserApi
import java.util.UUID

/**
 * The to-device channel of the session: sends key requests, room keys, secrets and verification
 * messages to given devices, and claims the one-time keys that open olm sessions to them.
 */
class RoomKeyRequestSender(private val userApi: UserApi) {
    /** Sends one event type to devices: userId → deviceId → content. */
    suspend fun sendToDevice(eventType: String, contentByDevice: Map<String, Map<String, Any>>, txnId: String = UUID.randomUUID().toString()) {
        if (contentByDevice.isEmpty()) return
        executeRequest(null) { userApi.sendToDevice(eventType, txnId, SendToDeviceBody(contentByDevice)) }
    }

    /** Claims one one-time key of each device: userId → deviceId → algorithm. */
    suspend fun claimOneTimeKeys(devices: Map<String, Map<String, String>>): KeysClaimResponse =
            executeRequest(null) { userApi.claimOneTimeKeysForUsersDevices(KeysClaimBody(devices)) }
}
