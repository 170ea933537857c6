/*
 * Narrows a list of sessions by a filter, then drops excluded device ids, keeping the input order.
 */
package im.vector.app.features.settings.devices.v2.filter

import im.vector.app.features.settings.devices.v2.DeviceFullInfo
import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel
import javax.inject.Inject

class FilterDevicesUseCase @Inject constructor() {

    fun execute(
            devices: List<DeviceFullInfo>,
            filterType: DeviceManagerFilterType,
            excludedDeviceIds: List<String> = emptyList(),
    ): List<DeviceFullInfo> {
        // Example: A is Trusted, B is Warning, C has no trust level; VERIFIED keeps A, UNVERIFIED
        // keeps B, and C passes only ALL_SESSIONS, or INACTIVE if it is inactive. In the second
        // filter, a null device id matches no excluded id, so that device is kept.
        return devices
                .filter {
                    when (filterType) {
                        DeviceManagerFilterType.ALL_SESSIONS -> true
                        DeviceManagerFilterType.VERIFIED -> it.roomEncryptionTrustLevel == RoomEncryptionTrustLevel.Trusted
                        // A session without keys can not be verified: it is not listed as unverified
                        DeviceManagerFilterType.UNVERIFIED -> it.roomEncryptionTrustLevel == RoomEncryptionTrustLevel.Warning
                        DeviceManagerFilterType.INACTIVE -> it.isInactive
                    }
                }
                .filter { it.deviceInfo.deviceId !in excludedDeviceIds }
    }
}
