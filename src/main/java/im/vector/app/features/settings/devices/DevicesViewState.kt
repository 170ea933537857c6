/*
 * State of the older sessions screen, written by `DevicesViewModel` and drawn by
 * `DevicesController`. The controller reads every field except `request`, which tracks the last
 * delete.
 */
package im.vector.app.features.settings.devices

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import im.vector.app.features.settings.devices.v2.verification.CurrentSessionCrossSigningInfo
import org.gallarel.android.sdk.api.session.crypto.model.CryptoDeviceInfo
import org.gallarel.android.sdk.api.session.crypto.model.DeviceInfo

/**
 * `myDeviceId` stays empty and `devices` stays `Uninitialized` until the view model's init sets
 * them.
 */
data class DevicesViewState(
        val myDeviceId: String = "",
        val devices: Async<List<DeviceInfo>> = Uninitialized,
        /** The keys of the account's sessions, by session id. */
        val cryptoDevices: Map<String, CryptoDeviceInfo> = emptyMap(),
        val currentSessionCrossSigningInfo: CurrentSessionCrossSigningInfo? = null,
        /** The sessions unused for long. */
        val inactiveDeviceIds: Set<String> = emptySet(),
        val request: Async<Unit> = Uninitialized,
) : MavericksState
