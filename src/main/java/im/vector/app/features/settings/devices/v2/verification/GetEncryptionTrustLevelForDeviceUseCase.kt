/*
 * Picks the trust level for one device row. The current session is judged by its cross-signing
 * flag, and any other device by its own trust level.
 */
package im.vector.app.features.settings.devices.v2.verification

import org.gallarel.android.sdk.api.session.crypto.model.CryptoDeviceInfo
import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel
import javax.inject.Inject

class GetEncryptionTrustLevelForDeviceUseCase @Inject constructor(
        private val getEncryptionTrustLevelForCurrentDeviceUseCase: GetEncryptionTrustLevelForCurrentDeviceUseCase,
        private val getEncryptionTrustLevelForOtherDeviceUseCase: GetEncryptionTrustLevelForOtherDeviceUseCase,
) {

    /** null for a session without keys. */
    fun execute(currentSessionCrossSigningInfo: CurrentSessionCrossSigningInfo, cryptoDeviceInfo: CryptoDeviceInfo?): RoomEncryptionTrustLevel? {
        if (cryptoDeviceInfo == null) return null
        // Matching is by device id alone, so for the current session its own crypto trustLevel is
        // ignored in favour of the flag.
        return if (cryptoDeviceInfo.deviceId == currentSessionCrossSigningInfo.deviceId) {
            getEncryptionTrustLevelForCurrentDeviceUseCase.execute(currentSessionCrossSigningInfo.isCrossSigningVerified)
        } else {
            getEncryptionTrustLevelForOtherDeviceUseCase.execute(cryptoDeviceInfo.trustLevel)
        }
    }
}
