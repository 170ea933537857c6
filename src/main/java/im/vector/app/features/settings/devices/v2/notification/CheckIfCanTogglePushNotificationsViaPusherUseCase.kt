package im.vector.app.features.settings.devices.v2.notification

import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

class CheckIfCanTogglePushNotificationsViaPusherUseCase @Inject constructor() {

    /** The session has a pusher: its notifications are turned on and off there. */
    fun execute(session: Session, deviceId: String): Boolean =
            session.pushersService().getPushers().any { it.deviceId == deviceId }
}
