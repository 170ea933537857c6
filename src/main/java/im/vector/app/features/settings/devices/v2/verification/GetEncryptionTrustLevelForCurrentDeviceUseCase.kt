/*
 * Maps the current session's verification flag to a trust level: a verified session is Trusted,
 * anything else is Warning.
 */
package im.vector.app.features.settings.devices.v2.verification

import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel
import javax.inject.Inject

class GetEncryptionTrustLevelForCurrentDeviceUseCase @Inject constructor() {

    fun execute(isCrossSigningVerified: Boolean): RoomEncryptionTrustLevel {
        return if (isCrossSigningVerified) RoomEncryptionTrustLevel.Trusted else RoomEncryptionTrustLevel.Warning
    }
}
