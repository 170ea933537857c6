/*
 * Checks the per-device notification preference and fails when it is off, offering a fix that
 * turns it on.
 */
package im.vector.app.features.settings.troubleshoot

import com.calbenex.app.R
import im.vector.app.features.settings.VectorPreferences
import kotlinx.coroutines.CoroutineScope
import resources.StringProvider

/** Whether the notifications of this session are on in the app's settings. */
class TestDeviceSettings(
        private val vectorPreferences: VectorPreferences,
        private val stringProvider: StringProvider,
) : TroubleshootTest(R.string.settings_troubleshoot_test_device_settings_title) {

    override fun perform(scope: CoroutineScope) {
        if (vectorPreferences.areNotificationEnabledForDevice()) {
            done(true, stringProvider.getString(R.string.settings_troubleshoot_test_device_settings_success))
        } else {
            done(false, stringProvider.getString(R.string.settings_troubleshoot_test_device_settings_failed),
                    object : TroubleshootQuickFix(R.string.settings_troubleshoot_test_device_settings_quickfix) {
                        override fun doFix() {
                            // After the preference is written, perform runs again in the same
                            // scope, so the test reports SUCCESS and the manager recomputes the
                            // overall status.
                            vectorPreferences.setNotificationEnabledForDevice(true)
                            perform(scope)
                        }
                    })
        }
    }
}
