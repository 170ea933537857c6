package im.vector.app.features.settings.devices.v2

import im.vector.app.core.di.ActiveSessionHolder
import javax.inject.Inject

/** Asks the homeserver again for the sessions of the account and their keys. */
class RefreshDevicesUseCase @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
) {

    suspend fun execute() {
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        session.cryptoService().fetchDevicesList()
        session.cryptoService().downloadKeys(listOf(session.myUserId), forceDownload = true)
    }
}
