/*
 * Tests settings screens reached from the personal center, each opened by a preference key and
 * driven by tapping rows by their keys. Alice is registered on the fixture homeserver the first
 * time a test needs her. She is saved as the active session before the activity is built. Screens
 * that start a new activity are followed by building it from the started intent. Outcomes are
 * checked on the fixture server, in stored preferences, or by the class of the next started
 * activity.
 */
package im.vector.app.features.settings

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreference
import androidx.recyclerview.widget.RecyclerView
import com.calbenex.app.core.preference.tapRow
import com.calbenex.app.features.personal.PersonalCenterSettingsActivity
import im.vector.app.core.CoreTestApplication
import im.vector.app.features.MainActivity
import im.vector.app.features.auth.ReAuthActivity
import im.vector.app.features.pin.PinActivity
import im.vector.app.features.settings.account.deactivation.DeactivateAccountFragment
import im.vector.app.features.settings.notifications.VectorSettingsAdvancedNotificationPreferenceFragment
import im.vector.app.features.settings.notifications.VectorSettingsNotificationsTroubleshootFragment
import im.vector.app.features.settings.troubleshoot.TestDeviceSettings
import im.vector.app.features.settings.troubleshoot.TroubleshootTest.TestStatus
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The homeserver, account deactivation, notification troubleshooting and advanced notification screens, reached from the personal center. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class AccountAndNotificationSettingsTest {

    private val home = SdkHome()
    private val app = home.app as CoreTestApplication
    /**
     * lazy: registration happens on first use, in open, after a test has set up preferences or
     * permissions.
     */
    private val alice: Session by lazy { runBlocking { home.register("alice") } }

    @After
    fun stop() = home.stop()

    /**
     * key picks which settings screen the activity shows first.
     */
    private fun open(key: String): PersonalCenterSettingsActivity {
        app.graph.common.activeSessionHolder.get().saveSession(alice)
        return Robolectric.buildActivity(PersonalCenterSettingsActivity::class.java,
                PersonalCenterSettingsActivity.newIntent(app, key, null)).setup().get()
    }

    /**
     * single throws unless exactly one fragment is shown, so a leftover fragment fails the test
     * here.
     */
    private fun PersonalCenterSettingsActivity.shown() = supportFragmentManager.fragments.single()

    private fun PersonalCenterSettingsActivity.click(key: String) {
        (shown() as PreferenceFragmentCompat).tapRow(key)
        supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun View.texts(): List<String> {
        // A RecyclerView creates its row views only while it is laid out, so the view is measured
        // and laid out at a fixed 1080 by 6000 pixels before its texts are read.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 6000)
        // Depth-first list of the view and its descendants, parent first.
        fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())
        return all().filterIsInstance<TextView>().map { it.text.toString() }
    }

    @Test
    fun homeserverShowsItsUrlAndTheVersionsItSpeaks() {
        val activity = open("SETTINGS_MORE_OPTIONS_GENERAL_PREFERENCE_KEY")
        activity.click("SETTINGS_GENERAL_MORE_PREFERENCE_KEY")
        activity.click("SETTINGS_HOME_SERVER_PREFERENCE_KEY")
        // The homeserver screen is a new instance of the same activity, built from the intent it
        // started.
        val screen = Robolectric.buildActivity(PersonalCenterSettingsActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val list = screen.shown().requireView() as RecyclerView
        // Trailing slashes are trimmed on both sides, so the shown URL matches whether or not
        // either value ends in one.
        eventually { list.texts().firstOrNull { it.trimEnd('/') == home.server.baseUrl.trimEnd('/') } }
        // A single row has to list both versions.
        eventually { list.texts().firstOrNull { "v1.1" in it && "v1.6" in it } }
    }

    @Test
    fun deactivationAsksThePasswordThenDeactivatesTheAccountOnTheHomeserver() {
        // The activity can open straight on the deactivation screen by its key.
        val activity = open("SETTINGS_DEACTIVATE_ACCOUNT_KEY")
        assertTrue(activity.shown() is DeactivateAccountFragment)
        activity.click("SETTINGS_DEACTIVATE_ACCOUNT_SUBMIT_KEY")
        // Submitting starts ReAuthActivity for the password; the test waits until that intent is
        // recorded.
        eventually { shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == ReAuthActivity::class.java.name } }
        // What ReAuthActivity does with the password the user types
        app.graph.onboarding.pendingAuthHandler.get().passwordAuthDone("pass-alice")
        // The fixture server flags the account as deactivated.
        eventually { home.server.state.accounts[alice.myUserId]?.deactivated?.takeIf { it } }
        // After deactivation the app starts MainActivity.
        eventually { shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name } }
    }

    @Test
    fun troubleshootingRunsItsTestsAndFixesWhatFailed() {
        // With the permission granted, the only test left to fail is the device setting turned off
        // below.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val preferences = app.graph.common.vectorPreferences.get()
        preferences.setNotificationEnabledForDevice(false)
        val activity = open("SETTINGS_MORE_OPTIONS_NOTIFICATION_PREFERENCE_KEY")
        activity.click("SETTINGS_NOTIFICATION_TROUBLESHOOT_PREFERENCE_KEY")
        val manager = (activity.shown() as VectorSettingsNotificationsTroubleshootFragment).testManager!!
        // The whole run must end as FAILED.
        eventually { manager.diagStatus.takeIf { it == TestStatus.FAILED } }
        // Exactly one test has failed.
        assertEquals(listOf(TestStatus.FAILED), manager.testList.filter { it.status == TestStatus.FAILED }.map { it.status })
        val device = manager.testList.single { it is TestDeviceSettings }
        assertEquals(TestStatus.FAILED, device.status)

        // The quick fix turns notifications for the device back on in the stored preferences.
        device.quickFix!!.doFix()
        assertTrue(preferences.areNotificationEnabledForDevice())
        // The diagnostic notification waits for its click, which NotificationBroadcastReceiver passes on
        eventually { manager.diagStatus.takeIf { it == TestStatus.WAITING_FOR_USER } }
        // The broadcast carries the app's diagnostic action and is limited to this package.
        app.sendBroadcast(Intent(app.graph.core.notificationActionIds.get().diagnostic).setPackage(app.packageName))
        eventually { manager.diagStatus.takeIf { it == TestStatus.SUCCESS } }
    }

    @Test
    fun pinSettingsTurnTheGracePeriodOffAndChangeThePin() {
        // commit writes at once, so the PIN screen finds the PIN flag on when it is built.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean(VectorPreferences.SETTINGS_SECURITY_USE_FLAG_PIN_CODE, true).commit()
        val activity = open("SETTINGS_PRIVACY_AND_SECURITY_PREFERENCE_KEY")
        activity.click("SETTINGS_SECURITY_PIN_SETTINGS_PREFERENCE_KEY")
        val screen = activity.shown() as VectorSettingsPinFragment
        // The row is not selectable: its switch widget toggles it
        screen.findPreference<SwitchPreference>(VectorPreferences.SETTINGS_SECURITY_USE_GRACE_PERIOD)!!.isChecked = false
        // The stored preference follows the switch right away.
        assertFalse(app.graph.common.vectorPreferences.get().useGracePeriod())
        activity.click("SETTINGS_SECURITY_CHANGE_PIN_CODE_FLAG")
        // Changing the PIN starts PinActivity.
        assertEquals(PinActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun advancedNotificationsTurnAPushRuleOnOnTheHomeserver() {
        val activity = open("SETTINGS_MORE_OPTIONS_NOTIFICATION_PREFERENCE_KEY")
        activity.click("SETTINGS_NOTIFICATION_ADVANCED_PREFERENCE_KEY")
        val screen = activity.shown() as VectorSettingsAdvancedNotificationPreferenceFragment
        // The switch for the master rule appears once the rules have loaded.
        val master = eventually { screen.findPreference<SwitchPreference>("override|.m.rule.master") }
        // The test records the starting state and expects it flipped, so it passes whether the
        // rule starts on or off.
        val wasOn = master.isChecked
        master.performClick()
        eventually {
            // Fetched on each try so the local rules show what the server now holds.
            runBlocking { alice.pushRuleService().fetchPushRules() }
            alice.pushRuleService().getPushRules().getAllRules().single { it.ruleId == ".m.rule.master" }.takeIf { it.enabled != wasOn }
        }
    }
}
