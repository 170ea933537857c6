package im.vector.app.features.settings.devices.v2.notification

import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

class CheckIfCanTogglePushNotificationsViaAccountDataUseCase @Inject constructor() {

    /**
     * Sessions without a pusher keep their notification setting in the account data ("local notification settings"
     * of the session). The SDK keeps no account data, so no session has such a setting here.
     */
    @Suppress("UNUSED_PARAMETER")
    fun execute(session: Session, deviceId: String): Boolean = false
}
