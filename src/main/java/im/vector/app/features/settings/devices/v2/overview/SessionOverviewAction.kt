/*
 * Actions the session overview sends to its view model: verify, sign out, set push notifications
 * for a device, and toggle IP-address display.
 */
package im.vector.app.features.settings.devices.v2.overview

import platform.SpaceIntent

sealed class SessionOverviewAction : SpaceIntent {
    object VerifySession : SessionOverviewAction()
    object SignoutOtherSession : SessionOverviewAction()
    data class TogglePushNotifications(val deviceId: String, val enabled: Boolean) : SessionOverviewAction()
    object ToggleIpAddressVisibility : SessionOverviewAction()
}
