package im.vector.app.features.settings.devices.v2.notification

import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

class CanTogglePushNotificationsViaPusherUseCase @Inject constructor() {

    /** The account has pushers, which the homeserver turns on and off. */
    fun execute(session: Session): Boolean = session.pushersService().getPushers().isNotEmpty()
}
