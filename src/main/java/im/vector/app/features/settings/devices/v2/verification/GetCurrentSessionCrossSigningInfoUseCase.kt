/*
 * Turns the live list of the user's crypto devices into a stream of the current session's
 * verification state, found by the session's own device id.
 */
package im.vector.app.features.settings.devices.v2.verification

import androidx.lifecycle.asFlow
import im.vector.app.core.di.ActiveSessionHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class GetCurrentSessionCrossSigningInfoUseCase @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
) {

    /** Follows the trust of the current session's keys. */
    fun execute(): Flow<CurrentSessionCrossSigningInfo> {
        // With no active session the flow completes without emitting anything.
        val session = activeSessionHolder.getSafeActiveSession() ?: return emptyFlow()
        val deviceId = session.sessionParams.deviceId.orEmpty()
        // distinctUntilChanged compares both data-class fields, so a device-list change that
        // leaves this session's trust unchanged emits nothing.
        return session.cryptoService().getLiveCryptoDeviceInfo(session.myUserId).asFlow()
                .map { devices ->
                    CurrentSessionCrossSigningInfo(
                            deviceId = deviceId,
                            isCrossSigningVerified = devices.firstOrNull { it.deviceId == deviceId }?.trustLevel?.isVerified() == true,
                    )
                }
                .distinctUntilChanged()
    }
}
