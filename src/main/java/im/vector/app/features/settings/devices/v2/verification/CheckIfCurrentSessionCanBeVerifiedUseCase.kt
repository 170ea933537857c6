package im.vector.app.features.settings.devices.v2.verification

import im.vector.app.core.di.ActiveSessionHolder
import javax.inject.Inject

class CheckIfCurrentSessionCanBeVerifiedUseCase @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
) {

    /** The current session is verified by another session of the account, with keys: there must be one. */
    fun execute(): Boolean {
        val session = activeSessionHolder.getSafeActiveSession() ?: return false
        val currentDeviceId = session.sessionParams.deviceId
        return session.cryptoService().getCryptoDeviceInfo(session.myUserId).any { it.deviceId != currentDeviceId }
    }
}
