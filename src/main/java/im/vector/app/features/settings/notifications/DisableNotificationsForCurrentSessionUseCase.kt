package im.vector.app.features.settings.notifications

import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.pushers.UnifiedPushHelper
import im.vector.app.features.settings.devices.v2.notification.CheckIfCanTogglePushNotificationsViaPusherUseCase
import im.vector.app.features.settings.devices.v2.notification.TogglePushNotificationUseCase
import pushers.PushersManager
import javax.inject.Inject

/** Turns the push notifications of this session off, on its pusher. */
class DisableNotificationsForCurrentSessionUseCase @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
        private val unifiedPushHelper: UnifiedPushHelper,
        private val pushersManager: PushersManager,
        private val checkIfCanTogglePushNotificationsViaPusherUseCase: CheckIfCanTogglePushNotificationsViaPusherUseCase,
        private val togglePushNotificationUseCase: TogglePushNotificationUseCase,
) {

    suspend fun execute() {
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        val deviceId = session.sessionParams.deviceId ?: return
        // Without a pusher for this device the server sends it nothing: there is nothing to turn off.
        if (checkIfCanTogglePushNotificationsViaPusherUseCase.execute(session, deviceId)) {
            togglePushNotificationUseCase.execute(deviceId, enabled = false)
        }
    }
}
