package im.vector.app.features.settings.devices.v2.notification

import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

class CheckIfCanTogglePushNotificationsViaAccountDataUseCase @Inject constructor() {

    /**
     * Sessions without a pusher keep their notification setting in the account data ("local notification settings"
     * of the session, {"is_silenced": Boolean}): such a session's notifications can be toggled there.
     */
    fun execute(session: Session, deviceId: String): Boolean =
            session.accountDataService().getUserAccountDataEvent(TYPE_LOCAL_NOTIFICATION_SETTINGS + deviceId) != null

    companion object {
        const val TYPE_LOCAL_NOTIFICATION_SETTINGS = "org.matrix.msc3890.local_notification_settings."
    }
}
