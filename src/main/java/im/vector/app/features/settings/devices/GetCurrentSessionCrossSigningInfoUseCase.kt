/*
 * Reads the current session's trust once, from the active session's stored keys: it looks up the
 * account's key entry for this device. Missing keys or a missing trust level count as not
 * verified.
 */
package im.vector.app.features.settings.devices

import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.settings.devices.v2.verification.CurrentSessionCrossSigningInfo
import javax.inject.Inject

/** The trust of the current session's keys, as it is now. */
class GetCurrentSessionCrossSigningInfoUseCase @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
) {

    /**
     * Each call reads anew, and `DevicesViewModel` calls it on every list emission.
     */
    fun execute(): CurrentSessionCrossSigningInfo {
        val session = activeSessionHolder.getActiveSession()
        val deviceId = session.sessionParams.deviceId.orEmpty()
        val isVerified = session.cryptoService().getCryptoDeviceInfo(session.myUserId, deviceId)?.trustLevel?.isVerified() == true
        return CurrentSessionCrossSigningInfo(deviceId = deviceId, isCrossSigningVerified = isVerified)
    }
}
