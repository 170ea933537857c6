/*
 * State for renaming one device; the edited name stays empty until the view model loads it.
 */
package im.vector.app.features.settings.devices.v2.rename

import com.airbnb.mvrx.MavericksState

data class RenameSessionViewState(
        val deviceId: String,
        val editedDeviceName: String = "",
) : MavericksState {
    constructor(args: RenameSessionArgs) : this(deviceId = args.deviceId)
}
