/*
 * Turns on push notifications for this device's pusher. It stops early if there is no active
 * session or the session has no device ID. It toggles only when the check says this device's
 * pusher can be toggled.
 */
package im.vector.app.features.settings.notifications

import androidx.fragment.app.FragmentActivity
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.pushers.UnifiedPushHelper
import im.vector.app.features.settings.devices.v2.notification.CheckIfCanTogglePushNotificationsViaPusherUseCase
import im.vector.app.features.settings.devices.v2.notification.TogglePushNotificationUseCase
import pushers.FcmHelper
import pushers.PushersManager
import javax.inject.Inject

/** Turns the push notifications of this session back on, on its pusher. */
class EnableNotificationsForCurrentSessionUseCase @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
        private val unifiedPushHelper: UnifiedPushHelper,
        private val pushersManager: PushersManager,
        private val fcmHelper: FcmHelper,
        private val checkIfCanTogglePushNotificationsViaPusherUseCase: CheckIfCanTogglePushNotificationsViaPusherUseCase,
        private val togglePushNotificationUseCase: TogglePushNotificationUseCase,
) {

    suspend fun execute(activity: FragmentActivity) {
        // getSafeActiveSession gives null when no session is active, and then nothing happens.
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        // Without a device ID no pusher can be matched, so the call stops here.
        val deviceId = session.sessionParams.deviceId ?: return
        // Without a pusher the session keeps its notifications from the background sync.
        if (checkIfCanTogglePushNotificationsViaPusherUseCase.execute(session, deviceId)) {
            togglePushNotificationUseCase.execute(deviceId, enabled = true)
        }
    }
}
