/*
 * Binds this device's notification settings. The push method row shows the name of the current
 * distributor, and the device switch runs a transactional toggle. Turning it on enables the
 * pusher, refreshes the method name, and starts the guard service when background sync is in use.
 * Turning it off disables the pusher, stops the guard service, and may revoke the notification
 * permission.
 */
package im.vector.app.features.settings.notifications

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import com.calbenex.app.R
import com.calbenex.app.features.personal.bindTransactionalSwitch
import im.vector.app.core.pushers.UnifiedPushHelper
import im.vector.app.features.VectorFeatures
import im.vector.app.features.analytics.plan.MobileScreen
import im.vector.app.features.home.NotificationPermissionManager
import im.vector.app.features.settings.VectorPreferences
import pushers.FcmHelper
import pushers.PushersManager
import service.GuardServiceStarter

/**
 * More notification settings of this device: its notifications on or off, the way they reach it,
 * and rows to the account's push gateways and push rules.
 */
class VectorSettingsNotificationPreferenceFragment : Hilt_VectorSettingsNotificationPreferenceFragment() {

    lateinit var unifiedPushHelper: UnifiedPushHelper
    lateinit var pushersManager: PushersManager
    lateinit var fcmHelper: FcmHelper
    lateinit var vectorPreferences: VectorPreferences
    lateinit var guardServiceStarter: GuardServiceStarter
    lateinit var vectorFeatures: VectorFeatures
    lateinit var notificationPermissionManager: NotificationPermissionManager
    lateinit var disableNotificationsForCurrentSessionUseCase: DisableNotificationsForCurrentSessionUseCase
    lateinit var enableNotificationsForCurrentSessionUseCase: EnableNotificationsForCurrentSessionUseCase

    override var titleRes = R.string.settings_notifications
    override val preferenceXmlRes = R.xml.settings_notifications_more

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAnalyticsScreenName(MobileScreen.ScreenName.SettingsNotifications)
    }

    override fun bindPref() {
        // The row is kept so its summary can be set again after the switch turns notifications on;
        // !! throws if the XML has no such key.
        val method = findPreference<Preference>("SETTINGS_NOTIFICATION_METHOD_KEY")!!
        method.summary = unifiedPushHelper.getCurrentDistributorName()
        // The block calls suspend use cases, and the fragment's lifecycleScope is handed over for
        // running it.
        bindTransactionalSwitch(findPreference("SETTINGS_ENABLE_THIS_DEVICE_PREFERENCE_KEY")!!, lifecycleScope) { enabled ->
            if (enabled) {
                enableNotificationsForCurrentSessionUseCase.execute(requireActivity())
                // Read again after enabling, so the row names the distributor in use at that
                // moment.
                method.summary = unifiedPushHelper.getCurrentDistributorName()
                // Without a push endpoint the app syncs in the background, which the guard service keeps alive.
                if (unifiedPushHelper.isBackgroundSync()) guardServiceStarter.start()
            } else {
                disableNotificationsForCurrentSessionUseCase.execute()
                guardServiceStarter.stop()
                notificationPermissionManager.eventuallyRevokePermission(requireActivity())
            }
        }
    }
}
