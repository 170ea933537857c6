package im.vector.app.features.settings.devices.v2.verification

import org.gallarel.android.sdk.api.session.crypto.model.DeviceTrustLevel
import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel
import javax.inject.Inject

class GetEncryptionTrustLevelForOtherDeviceUseCase @Inject constructor() {

    /** Another session is trusted once verified, by cross-signing or from this session. */
    fun execute(deviceTrustLevel: DeviceTrustLevel?): RoomEncryptionTrustLevel {
        return if (deviceTrustLevel?.isVerified() == true) RoomEncryptionTrustLevel.Trusted else RoomEncryptionTrustLevel.Warning
    }
}
