/*
 * Walks the settings screens reached from the personal center. Each test registers a user on a
 * fresh test home, stores its session and opens the activity on one entry key, then clicks rows
 * and checks which fragment or activity follows. click() flips switch rows directly and taps other
 * rows through the list. It then runs pending fragment transactions and drains the main looper, so
 * the next screen is in place before it is checked. A row that starts a new activity is followed
 * by building that activity from the intent the shadow recorded.
 */
package com.calbenex.app.features.settings

import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreference
import com.calbenex.app.core.preference.tapRow
import com.calbenex.app.features.personal.PersonalCenterSettingsActivity
import com.calbenex.app.features.settings.general.NewSettingsGeneralFragment
import com.calbenex.app.features.settings.general.SettingsGeneralMoreFragment
import com.calbenex.app.features.settings.preferences.NewSettingsPreferencesFragment
import com.calbenex.app.features.settings.preferences.SettingsPreferencesMoreFragment
import im.vector.app.core.CoreTestApplication
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupManageActivity
import im.vector.app.features.settings.VectorSettingsSecurityPrivacyFragment
import im.vector.app.features.settings.crosssigning.CrossSigningSettingsFragment
import im.vector.app.features.settings.devices.v2.VectorSettingsDevicesFragment
import im.vector.app.features.settings.notifications.VectorSettingsNotificationPreferenceFragment
import im.vector.app.features.settings.push.PushGatewaysFragment
import im.vector.app.features.settings.push.VelroViaFragment
import im.vector.app.features.settings.threepids.ThreePidsSettingsFragment
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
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
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import im.vector.app.features.settings.homeserver.HomeserverSettingsFragment
import org.gallarel.android.sdk.eventually

/** The personal center's general and preferences entries, and the screens their rows lead to. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class SettingsScreensTest {

    private val home = SdkHome()
    /**
     * The app comes from the home, so the tests read the session holder and preferences from the
     * same graph the screens use.
     */
    private val app = home.app as CoreTestApplication

    @After
    fun stop() = home.stop()

    private fun open(key: String): PersonalCenterSettingsActivity {
        // The session is saved before the activity is built, so the screens start with a signed-in
        // user.
        app.graph.common.activeSessionHolder.get().saveSession(runBlocking { home.register("alice") })
        return Robolectric.buildActivity(PersonalCenterSettingsActivity::class.java,
                PersonalCenterSettingsActivity.newIntent(app, key, null)).setup().get()
    }

    /**
     * single() fails on zero or several fragments, so each check also requires exactly one screen.
     */
    private fun PersonalCenterSettingsActivity.shown() = supportFragmentManager.fragments.single()

    private fun PersonalCenterSettingsActivity.click(key: String) {
        // A switch row is not selectable: its switch widget toggles it.
        when (val preference = (shown() as PreferenceFragmentCompat).findPreference<Preference>(key)!!) {
            is SwitchPreference -> preference.isChecked = !preference.isChecked
            else -> (shown() as PreferenceFragmentCompat).tapRow(key)
        }
        supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Gathers the view's own text first, then its descendants' texts depth-first.
     */
    private fun View.texts(): List<String> = ((this as? TextView)?.let { listOf(it.text.toString()) } ?: emptyList()) +
            ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).texts() } } ?: emptyList())

    @Test
    fun generalLeadsToEmailsHomeserverAndPushGateways() {
        val activity = open("SETTINGS_MORE_OPTIONS_GENERAL_PREFERENCE_KEY")
        assertTrue(activity.shown() is NewSettingsGeneralFragment)
        activity.click("SETTINGS_EMAILS_AND_PHONE_NUMBERS_PREFERENCE_KEY")
        assertTrue(activity.shown() is ThreePidsSettingsFragment)
        // Popping back returns to the general screen so its next row can be clicked.
        activity.supportFragmentManager.popBackStackImmediate()
        activity.click("SETTINGS_GENERAL_MORE_PREFERENCE_KEY")
        val more = activity.shown() as SettingsGeneralMoreFragment
        // The homeserver row's summary must be the test server's URL, compared without a trailing
        // slash.
        assertEquals(home.server.baseUrl.trimEnd('/'), more.findPreference<Preference>("SETTINGS_HOME_SERVER_PREFERENCE_KEY")!!.summary.toString().trimEnd('/'))
        // The homeserver's screen: its URL and the API versions it speaks, asked of it.
        activity.click("SETTINGS_HOME_SERVER_PREFERENCE_KEY")
        // This row starts a new activity instead of swapping the fragment, so that activity is
        // built from the recorded intent.
        val server = Robolectric.buildActivity(PersonalCenterSettingsActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // Passes only when one text is exactly the versions v1.1 through v1.6 joined by commas and
        // another is the server URL.
        eventually { (server.shown() as HomeserverSettingsFragment).requireView().texts().takeIf { it.contains("v1.1, v1.2, v1.3, v1.4, v1.5, v1.6") && it.any { t -> t.trimEnd('/') == home.server.baseUrl.trimEnd('/') } } }
        activity.click("SETTINGS_PUSH_GATEWAYS_PREFERENCE_KEY")
        assertTrue(activity.shown() is PushGatewaysFragment)
    }

    @Test
    fun preferenceSwitchesChangeWhatTheAppReads() {
        val activity = open("SETTINGS_MORE_OPTIONS_PREFERENCES_PREFERENCE_KEY")
        val preferences = app.graph.common.vectorPreferences.get()
        assertTrue(activity.shown() is NewSettingsPreferencesFragment)
        activity.click("SETTINGS_SHOW_READ_RECEIPTS_KEY")
        // One flip makes the value the app reads false, so the switch started on.
        assertFalse(preferences.showReadReceipts())
        activity.click("SETTINGS_PREFERENCES_MORE_PREFERENCE_KEY")
        val more = activity.shown() as SettingsPreferencesMoreFragment
        // Markdown starts enabled, and one flip must disable it.
        assertTrue(more.findPreference<SwitchPreference>("SETTINGS_ENABLE_MARKDOWN_KEY")!!.isChecked)
        activity.click("SETTINGS_ENABLE_MARKDOWN_KEY")
        assertFalse(preferences.isMarkdownEnabled())
    }

    @Test
    fun notificationsLeadToPushRules() {
        val activity = open("SETTINGS_MORE_OPTIONS_NOTIFICATION_PREFERENCE_KEY")
        assertTrue(activity.shown() is VectorSettingsNotificationPreferenceFragment)
        activity.click("SETTINGS_PUSH_RULES_PREFERENCE_KEY")
        assertTrue(activity.shown() is VelroViaFragment)
    }

    @Test
    fun privacyAndSecurityLeadsToSessionsCrossSigningAndKeyBackup() {
        val activity = open("SETTINGS_PRIVACY_AND_SECURITY_PREFERENCE_KEY")
        assertTrue(activity.shown() is VectorSettingsSecurityPrivacyFragment)
        activity.click("SETTINGS_SHOW_DEVICES_LIST_PREFERENCE_KEY")
        // Sessions and cross-signing each open a new activity of the same class, rebuilt from the
        // last started intent.
        val sessions = Robolectric.buildActivity(PersonalCenterSettingsActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertTrue(sessions.shown() is VectorSettingsDevicesFragment)
        activity.click("SETTINGS_CROSS_SIGNING_PREFERENCE_KEY")
        val crossSigning = Robolectric.buildActivity(PersonalCenterSettingsActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertTrue(crossSigning.shown() is CrossSigningSettingsFragment)
        activity.click("SETTINGS_SECURE_MESSAGE_RECOVERY_PREFERENCE_KEY")
        // Key backup starts a different activity, which is checked only by class name and not
        // built.
        assertEquals(KeysBackupManageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
