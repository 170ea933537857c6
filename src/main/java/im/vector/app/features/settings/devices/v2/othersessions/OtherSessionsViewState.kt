/*
 * Immutable state of the session list: the loaded devices, the active filter, the selection, a
 * loading flag and IP-address visibility. Every change is made by the view model through copy.
 */
package im.vector.app.features.settings.devices.v2.othersessions

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import im.vector.app.features.settings.devices.v2.DeviceFullInfo
import im.vector.app.features.settings.devices.v2.filter.DeviceManagerFilterType

/**
 * devices stays Uninitialized until the view model starts observing. selectedDeviceIds is filled
 * by the select-mode actions and also trimmed on every device emission.
 */
data class OtherSessionsViewState(
        val titleResourceId: Int,
        val devices: Async<List<DeviceFullInfo>> = Uninitialized,
        val currentFilter: DeviceManagerFilterType = DeviceManagerFilterType.ALL_SESSIONS,
        val excludeCurrentDevice: Boolean = false,
        val isSelectModeEnabled: Boolean = false,
        val selectedDeviceIds: Set<String> = emptySet(),
        val isLoading: Boolean = false,
        val isShowingIpAddress: Boolean = false,
) : MavericksState {
    /**
     * Mavericks builds the first state from the screen's arguments through this single-argument
     * constructor; fields not taken from OtherSessionsArgs keep their defaults.
     */
    constructor(args: OtherSessionsArgs) : this(
            titleResourceId = args.titleResourceId,
            currentFilter = args.defaultFilter,
            excludeCurrentDevice = args.excludeCurrentDevice,
    )
}
