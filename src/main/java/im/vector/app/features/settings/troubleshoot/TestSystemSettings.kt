/*
 * Checks two things in order, the notification permission and whether the system has the app's
 * notifications enabled, and fails on the first one that does not hold.
 */
package im.vector.app.features.settings.troubleshoot

import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import com.calbenex.app.R
import im.vector.app.features.home.NotificationPermissionManager
import kotlinx.coroutines.CoroutineScope
import resources.StringProvider

/** Whether the system lets the app show notifications: its permission, and its notifications not blocked. */
class TestSystemSettings(
        private val context: FragmentActivity,
        private val stringProvider: StringProvider,
        private val notificationPermissionManager: NotificationPermissionManager,
) : TroubleshootTest(R.string.settings_troubleshoot_test_system_settings_title) {

    override fun perform(scope: CoroutineScope) {
        // Both failures offer this fix, which opens the system notification settings screen for
        // this package; it does not run the check again.
        val openSettings = object : TroubleshootQuickFix(R.string.open_settings) {
            override fun doFix() {
                context.startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName))
            }
        }
        when {
            // Checked first, so a missing permission is the failure reported even when
            // notifications are also blocked.
            !notificationPermissionManager.isPermissionGranted(context) ->
                done(false, stringProvider.getString(R.string.settings_troubleshoot_test_system_settings_permission_failed), openSettings)
            // Covers notifications that are turned off for the app while the permission is
            // granted.
            !NotificationManagerCompat.from(context).areNotificationsEnabled() ->
                done(false, stringProvider.getString(R.string.settings_troubleshoot_test_system_settings_failed), openSettings)
            else -> done(true, stringProvider.getString(R.string.settings_troubleshoot_test_system_settings_success))
        }
    }
}
