package im.vector.app.features.settings.devices

import com.airbnb.mvrx.MavericksState
import org.gallarel.android.sdk.api.session.crypto.model.CryptoDeviceInfo
import org.gallarel.android.sdk.api.session.crypto.model.DeviceInfo

data class DeviceVerificationInfoBottomSheetViewState(
        val userId: String,
        val deviceId: String,
        val deviceInfo: DeviceInfo? = null,
        /** The session's keys; null when it published none. */
        val cryptoDeviceInfo: CryptoDeviceInfo? = null,
        /** The session is one of the account's. */
        val isMine: Boolean = false,
        val isCurrentDevice: Boolean = false,
) : MavericksState {
    constructor(args: DeviceVerificationInfoArgs) : this(userId = args.userId, deviceId = args.deviceId)
}
