/*
 * Actions of the sessions manager: verify this session, sign out every other session, show or hide
 * IP addresses.
 */
package im.vector.app.features.settings.devices.v2

import platform.SpaceIntent

sealed class DevicesAction : SpaceIntent {
    object VerifyCurrentSession : DevicesAction()
    object MultiSignoutOtherSessions : DevicesAction()
    object ToggleIpAddressVisibility : DevicesAction()
}
