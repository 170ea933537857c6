package im.vector.app.features.settings.devices.v2

import androidx.lifecycle.asFlow
import im.vector.app.core.di.ActiveSessionHolder
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/** While collected, fetches the sessions of the account again each time the keys show a session come or go. */
class RefreshDevicesOnCryptoDevicesChangeUseCase @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
) {

    suspend fun execute() {
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        session.cryptoService().getLiveCryptoDeviceInfo(session.myUserId).asFlow()
                .map { devices -> devices.map { it.deviceId }.toSet() }
                .distinctUntilChanged()
                .drop(1)
                .collect {
                    runCatching { session.cryptoService().fetchDevicesList() }
                }
    }
}
