package im.vector.app.features.settings.devices

import platform.SpaceIntent

sealed class DeviceVerificationInfoAction : SpaceIntent {
    /** The user compared the session's key out of band: this session trusts it. */
    object MarkAsManuallyVerified : DeviceVerificationInfoAction()
}
