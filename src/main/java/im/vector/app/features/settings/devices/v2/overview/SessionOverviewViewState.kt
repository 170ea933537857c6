/*
 * Immutable state of the session overview, replaced by copies on each change. Only deviceId is
 * required, and Mavericks builds the first state from SessionOverviewArgs through the secondary
 * constructor.
 */
package im.vector.app.features.settings.devices.v2.overview

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import im.vector.app.features.settings.devices.v2.DeviceFullInfo
import im.vector.app.features.settings.devices.v2.notification.NotificationsStatus

data class SessionOverviewViewState(
        val deviceId: String,
        val deviceInfo: Async<DeviceFullInfo> = Uninitialized,
        val canBeVerified: Boolean = false,
        val isLoading: Boolean = false,
        val notificationsStatus: NotificationsStatus = NotificationsStatus.NOT_SUPPORTED,
        val isShowingIpAddress: Boolean = false,
) : MavericksState {
    /**
     * All other fields start at their defaults: info Uninitialized, not loading, notifications
     * NOT_SUPPORTED.
     */
    constructor(args: SessionOverviewArgs) : this(deviceId = args.deviceId)
}
