package im.vector.app.features.settings.devices.v2

import clientinfo.MatrixClientInfoContent
import org.gallarel.android.sdk.api.session.crypto.model.CryptoDeviceInfo
import org.gallarel.android.sdk.api.session.crypto.model.DeviceInfo
import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel

/** A session of the account: the device the homeserver lists, its keys, how far it is trusted and what it runs. */
data class DeviceFullInfo(
        val deviceInfo: DeviceInfo,
        val cryptoDeviceInfo: CryptoDeviceInfo?,
        /** null when the session has no keys: it cannot encrypt. */
        val roomEncryptionTrustLevel: RoomEncryptionTrustLevel?,
        val isInactive: Boolean,
        val isCurrentDevice: Boolean,
        val deviceExtendedInfo: DeviceExtendedInfo,
        val matrixClientInfo: MatrixClientInfoContent?,
)
