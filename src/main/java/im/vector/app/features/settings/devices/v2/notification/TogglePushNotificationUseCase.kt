/*
 * Turns one device's notifications on or off through each channel that device has: its pushers and
 * its local notification settings.
 */
package im.vector.app.features.settings.devices.v2.notification

import im.vector.app.core.di.ActiveSessionHolder
import javax.inject.Inject

class TogglePushNotificationUseCase @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
        private val checkIfCanTogglePushNotificationsViaPusherUseCase: CheckIfCanTogglePushNotificationsViaPusherUseCase,
        private val checkIfCanTogglePushNotificationsViaAccountDataUseCase: CheckIfCanTogglePushNotificationsViaAccountDataUseCase,
) {

    /**
     * Suspends while the calls run; uses the session that is active at call time.
     */
    suspend fun execute(deviceId: String, enabled: Boolean) {
        val session = activeSessionHolder.getActiveSession()
        // Both branches can run for the same device; each pusher of the device is toggled, and
        // then the pusher list is refreshed.
        if (checkIfCanTogglePushNotificationsViaPusherUseCase.execute(session, deviceId)) {
            session.pushersService().getPushers()
                    .filter { it.deviceId == deviceId }
                    .forEach { session.pushersService().togglePusher(it, enabled) }
            session.pushersService().refreshPushers()
        }
        if (checkIfCanTogglePushNotificationsViaAccountDataUseCase.execute(session, deviceId)) {
            // Stored inverted: enabled true writes is_silenced false.
            session.accountDataService().updateUserAccountData(
                    CheckIfCanTogglePushNotificationsViaAccountDataUseCase.TYPE_LOCAL_NOTIFICATION_SETTINGS + deviceId, mapOf("is_silenced" to !enabled))
        }
    }
}
