package im.vector.app.features.settings.devices.v2

import im.vector.app.features.settings.devices.v2.list.DeviceType

/** What a session runs on, read from its user agent. */
data class DeviceExtendedInfo(
        val deviceType: DeviceType,
        val deviceModel: String? = null,
        val deviceOperatingSystem: String? = null,
        val clientName: String? = null,
        val clientVersion: String? = null,
)
