/*
 * True when the display name or id is non-empty or the last-seen time is positive; a null time
 * counts as 0.
 */
package im.vector.app.features.settings.devices.v2.details

import org.gallarel.android.sdk.api.session.crypto.model.DeviceInfo
import javax.inject.Inject

class CheckIfSectionSessionIsVisibleUseCase @Inject constructor() {

    fun execute(deviceInfo: DeviceInfo): Boolean {
        return !deviceInfo.displayName.isNullOrEmpty() || !deviceInfo.deviceId.isNullOrEmpty() || (deviceInfo.lastSeenTs ?: 0) > 0
    }
}
