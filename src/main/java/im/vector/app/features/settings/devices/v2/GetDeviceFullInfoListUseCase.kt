/*
 * Builds the live list of the account's sessions for the sessions manager. Each session from the
 * session list is joined with its key entry, its trust level, whether it counts as inactive,
 * whether it is the current session, its parsed user agent and its client info. Three live sources
 * are combined: the current session's cross-signing info, the session list, and the key list for
 * the user's own id. The list is rebuilt whenever any of them changes, then narrowed by
 * FilterDevicesUseCase.
 */
package im.vector.app.features.settings.devices.v2

import androidx.lifecycle.asFlow
import clientinfo.GetMatrixClientInfoUseCase
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.settings.devices.v2.filter.DeviceManagerFilterType
import im.vector.app.features.settings.devices.v2.filter.FilterDevicesUseCase
import im.vector.app.features.settings.devices.v2.list.CheckIfSessionIsInactiveUseCase
import im.vector.app.features.settings.devices.v2.verification.GetCurrentSessionCrossSigningInfoUseCase
import im.vector.app.features.settings.devices.v2.verification.GetEncryptionTrustLevelForDeviceUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import javax.inject.Inject

/** The sessions of the account, the last used first, as the homeserver and the keys tell them. */
class GetDeviceFullInfoListUseCase @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
        private val checkIfSessionIsInactiveUseCase: CheckIfSessionIsInactiveUseCase,
        private val getEncryptionTrustLevelForDeviceUseCase: GetEncryptionTrustLevelForDeviceUseCase,
        private val getCurrentSessionCrossSigningInfoUseCase: GetCurrentSessionCrossSigningInfoUseCase,
        private val filterDevicesUseCase: FilterDevicesUseCase,
        private val parseDeviceUserAgentUseCase: ParseDeviceUserAgentUseCase,
        private val getMatrixClientInfoUseCase: GetMatrixClientInfoUseCase,
) {

    fun execute(filterType: DeviceManagerFilterType, excludeCurrentDevice: Boolean = false): Flow<List<DeviceFullInfo>> {
        // With no active session the returned flow completes without emitting, so collectors get
        // no list at all rather than an empty one.
        val session = activeSessionHolder.getSafeActiveSession() ?: return emptyFlow()
        val cryptoService = session.cryptoService()
        // combine waits until each source has emitted once, then reruns the block with the latest
        // value of each on every later emission. The distinctUntilChanged at the end drops a
        // rebuilt list equal to the previous one.
        return combine(
                getCurrentSessionCrossSigningInfoUseCase.execute(),
                cryptoService.getMyDevicesInfoLive().asFlow(),
                cryptoService.getLiveCryptoDeviceInfo(session.myUserId).asFlow(),
        ) { currentSessionCrossSigningInfo, devices, cryptoDevices ->
            val fullInfoList = devices
                    .sortedByDescending { it.lastSeenTs ?: 0L }
                    .map { deviceInfo ->
                        val deviceId = deviceInfo.deviceId.orEmpty()
                        // In the sort a missing last-seen time counts as 0, so times 500, null and
                        // 300 give the order 500, 300, null. A null id becomes the empty string
                        // here. A session with no matching key entry gets a null cryptoDeviceInfo,
                        // which is still passed to the trust lookup.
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
                    }
            // The current session's id is left out only when excludeCurrentDevice is set;
            // FilterDevicesUseCase then applies filterType to what remains.
            val excludedDeviceIds = if (excludeCurrentDevice) listOf(currentSessionCrossSigningInfo.deviceId) else emptyList()
            filterDevicesUseCase.execute(fullInfoList, filterType, excludedDeviceIds)
        }.distinctUntilChanged()
    }
}
