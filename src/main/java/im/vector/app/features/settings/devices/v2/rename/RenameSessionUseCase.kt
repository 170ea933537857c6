/*
 * Renames a device through the active session's crypto service, then refreshes the device list.
 * runCatching turns a failure in either step into a failed Result, so callers fold the result
 * instead of catching.
 */
package im.vector.app.features.settings.devices.v2.rename

import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.settings.devices.v2.RefreshDevicesUseCase
import javax.inject.Inject

class RenameSessionUseCase @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
        private val refreshDevicesUseCase: RefreshDevicesUseCase,
) {

    suspend fun execute(deviceId: String, newName: String): Result<Unit> = runCatching {
        val session = activeSessionHolder.getActiveSession()
        session.cryptoService().setDeviceName(deviceId, newName)
        refreshDevicesUseCase.execute()
    }
}
