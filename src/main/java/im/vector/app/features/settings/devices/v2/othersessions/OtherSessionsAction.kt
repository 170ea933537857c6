/*
 * User actions of the other-sessions screen: filtering, selecting sessions for a joint sign-out,
 * signing them out, and showing IP addresses.
 */
package im.vector.app.features.settings.devices.v2.othersessions

import im.vector.app.features.settings.devices.v2.filter.DeviceManagerFilterType
import platform.SpaceIntent

sealed class OtherSessionsAction : SpaceIntent {
    data class FilterDevices(val filterType: DeviceManagerFilterType) : OtherSessionsAction()
    /**
     * The fragment sends the long-clicked session's id here.
     */
    data class EnableSelectMode(val deviceId: String?) : OtherSessionsAction()
    object DisableSelectMode : OtherSessionsAction()
    data class ToggleSelectionForDevice(val deviceId: String) : OtherSessionsAction()
    object SelectAll : OtherSessionsAction()
    object DeselectAll : OtherSessionsAction()
    object MultiSignout : OtherSessionsAction()
    object ToggleIpAddressVisibility : OtherSessionsAction()
}
