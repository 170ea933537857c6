/*
 * State of the sessions manager, written by the v2 `DevicesViewModel`. Both counts cover only
 * sessions other than the current one.
 */
package im.vector.app.features.settings.devices.v2

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import im.vector.app.features.settings.devices.v2.verification.CurrentSessionCrossSigningInfo

/**
 * `isLoading` is true while the other sessions are being signed out.
 */
data class DevicesViewState(
        val currentSessionCrossSigningInfo: CurrentSessionCrossSigningInfo? = null,
        val devices: Async<List<DeviceFullInfo>> = Uninitialized,
        val unverifiedSessionsCount: Int = 0,
        val inactiveSessionsCount: Int = 0,
        val canCurrentSessionBeVerified: Boolean = false,
        val isLoading: Boolean = false,
        val isShowingIpAddress: Boolean = false,
) : MavericksState
