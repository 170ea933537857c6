/*
 * Follows the live pushers and the device's local notification settings together. From them it
 * emits whether that device's notifications are on, off, or cannot be toggled.
 */
package im.vector.app.features.settings.devices.v2.notification

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.combine
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

class GetNotificationsStatusUseCase @Inject constructor(
        private val canTogglePushNotificationsViaPusherUseCase: CanTogglePushNotificationsViaPusherUseCase,
        private val checkIfCanTogglePushNotificationsViaAccountDataUseCase: CheckIfCanTogglePushNotificationsViaAccountDataUseCase,
) {

    fun execute(session: Session, deviceId: String): Flow<NotificationsStatus> {
        val localSettingsType = CheckIfCanTogglePushNotificationsViaAccountDataUseCase.TYPE_LOCAL_NOTIFICATION_SETTINGS + deviceId
        // combine waits for both sources to emit once, then recomputes on every change of either;
        // repeated equal statuses are then dropped.
        return combine(session.pushersService().getPushersLive().asFlow(), session.accountDataService().getLiveUserAccountDataEvent(localSettingsType)) { pushers, localSettings ->
                    val pusher = pushers.firstOrNull { it.deviceId == deviceId }
                    when {
                        // A pusher for this device takes precedence, and its enabled flag gives
                        // the status. Otherwise, if the local settings event exists, is_silenced
                        // true means DISABLED and anything else means ENABLED. With neither, the
                        // status is NOT_SUPPORTED.
                        pusher != null && canTogglePushNotificationsViaPusherUseCase.execute(session) ->
                            if (pusher.enabled) NotificationsStatus.ENABLED else NotificationsStatus.DISABLED
                        checkIfCanTogglePushNotificationsViaAccountDataUseCase.execute(session, deviceId) ->
                            if (localSettings?.get("is_silenced") == true) NotificationsStatus.DISABLED else NotificationsStatus.ENABLED
                        else -> NotificationsStatus.NOT_SUPPORTED
                    }
                }
                .distinctUntilChanged()
    }
}
