/*
 * True when the model, operating system, client name or last-seen IP is non-empty. These are
 * exactly the device rows the controller lists, so a shown section has a row.
 */
package im.vector.app.features.settings.devices.v2.details

import im.vector.app.features.settings.devices.v2.DeviceFullInfo
import javax.inject.Inject

class CheckIfSectionDeviceIsVisibleUseCase @Inject constructor() {

    fun execute(deviceFullInfo: DeviceFullInfo): Boolean {
        val extendedInfo = deviceFullInfo.deviceExtendedInfo
        return !extendedInfo.deviceModel.isNullOrEmpty() ||
                !extendedInfo.deviceOperatingSystem.isNullOrEmpty() ||
                !extendedInfo.clientName.isNullOrEmpty() ||
                !deviceFullInfo.deviceInfo.lastSeenIp.isNullOrEmpty()
    }
}
