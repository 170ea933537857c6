/*
 * Combines three live sources into a stream describing one session: the current session's
 * cross-signing info, the account's device list and the own user's crypto devices. Each time any
 * source emits, the lambda rebuilds a DeviceFullInfo for the requested id. Trust level,
 * inactivity, parsed user agent and client info are each computed by a helper use case.
 */
package im.vector.app.features.settings.devices.v2.overview

import androidx.lifecycle.asFlow
import clientinfo.GetMatrixClientInfoUseCase
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.settings.devices.v2.DeviceFullInfo
import im.vector.app.features.settings.devices.v2.ParseDeviceUserAgentUseCase
import im.vector.app.features.settings.devices.v2.list.CheckIfSessionIsInactiveUseCase
import im.vector.app.features.settings.devices.v2.verification.GetCurrentSessionCrossSigningInfoUseCase
import im.vector.app.features.settings.devices.v2.verification.GetEncryptionTrustLevelForDeviceUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import javax.inject.Inject

/** One session of the account; null once the homeserver no longer lists it (signed out). */
class GetDeviceFullInfoUseCase @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
        private val getCurrentSessionCrossSigningInfoUseCase: GetCurrentSessionCrossSigningInfoUseCase,
        private val getEncryptionTrustLevelForDeviceUseCase: GetEncryptionTrustLevelForDeviceUseCase,
        private val checkIfSessionIsInactiveUseCase: CheckIfSessionIsInactiveUseCase,
        private val parseDeviceUserAgentUseCase: ParseDeviceUserAgentUseCase,
        private val getMatrixClientInfoUseCase: GetMatrixClientInfoUseCase,
) {

    fun execute(deviceId: String): Flow<DeviceFullInfo?> {
        // With no active session the flow completes without emitting, so collectors see no value
        // at all rather than null.
        val session = activeSessionHolder.getSafeActiveSession() ?: return emptyFlow()
        val cryptoService = session.cryptoService()
        // combine calls the lambda only once each of the three flows has emitted, and then again
        // after any of them emits.
        return combine(
                getCurrentSessionCrossSigningInfoUseCase.execute(),
                cryptoService.getMyDevicesInfoLive().asFlow(),
                cryptoService.getLiveCryptoDeviceInfo(session.myUserId).asFlow(),
        ) { currentSessionCrossSigningInfo, devices, cryptoDevices ->
            val deviceInfo = devices.firstOrNull { it.deviceId == deviceId } ?: return@combine null
            // May be null when the crypto list lacks the device; it is passed on as null to the
            // trust-level use case.
            val cryptoDeviceInfo = cryptoDevices.firstOrNull { it.deviceId == deviceId }
            DeviceFullInfo(
                    deviceInfo = deviceInfo,
                    cryptoDeviceInfo = cryptoDeviceInfo,
                    roomEncryptionTrustLevel = getEncryptionTrustLevelForDeviceUseCase.execute(currentSessionCrossSigningInfo, cryptoDeviceInfo),
                    isInactive = checkIfSessionIsInactiveUseCase.execute(deviceInfo.lastSeenTs),
                    isCurrentDevice = deviceId == currentSessionCrossSigningInfo.deviceId,
                    deviceExtendedInfo = parseDeviceUserAgentUseCase.execute(deviceInfo.lastSeenUserAgent),
                    matrixClientInfo = getMatrixClientInfoUseCase.execute(session, deviceId),
            )
        }.distinctUntilChanged()
    }
}
