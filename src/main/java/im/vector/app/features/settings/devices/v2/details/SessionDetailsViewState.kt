/*
 * State of the session details screen: which device it shows, and the loading state of that
 * device's full info.
 */
package im.vector.app.features.settings.devices.v2.details

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import im.vector.app.features.settings.devices.v2.DeviceFullInfo

data class SessionDetailsViewState(
        val deviceId: String,
        val deviceFullInfo: Async<DeviceFullInfo> = Uninitialized,
) : MavericksState {
    /**
     * Builds the first state from the screen's args.
     */
    constructor(args: SessionDetailsArgs) : this(deviceId = args.deviceId)
}
