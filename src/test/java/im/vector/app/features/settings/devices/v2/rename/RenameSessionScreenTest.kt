/*
 * Reaches the tablet's session overview from the home screen the way a user would, then tests
 * renaming and signing out there. Construction registers Bob, syncs him once and makes him active,
 * then logs in a second time as the tablet. openTabletOverview goes through the home's tabs, the
 * personal center, the security settings and the sessions list. Each new screen comes from
 * started(), which builds the activity whose recorded intent targets the wanted class. Results are
 * checked against the server's own device table, polling with eventually.
 */
package im.vector.app.features.settings.devices.v2.rename

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.calbenex.app.R
import com.calbenex.app.core.preference.tapRow
import com.calbenex.app.features.home.HomeMainFragment
import com.calbenex.app.features.personal.PersonalCenterSettingsActivity
import com.calbenex.app.features.personal.PersonalCenterSettingsFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import dagger.hilt.internal.GeneratedComponentManager
import im.vector.app.core.di.SingletonC
import im.vector.app.features.auth.ReAuthActivity
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.settings.devices.v2.overview.SessionOverviewActivity
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** From the home, Bob signed in on a phone and a tablet: the tablet's overview renames it on the homeserver, and signs it out once Bob gave his password again. */
@RunWith(RobolectricTestRunner::class)
class RenameSessionScreenTest {
    private val home = SdkHome()
    private val app = home.app
    /**
     * The application's Hilt singleton component, cast to SingletonC to reach the graph.
     */
    private val graph = (app as GeneratedComponentManager<*>).generatedComponent() as SingletonC
    /**
     * Property initialisers run in declaration order, so Bob is registered, synced and active
     * before the tablet logs in below.
     */
    private val bob = runBlocking { home.register("bob").also { it.syncOnce() } }.also { graph.common.activeSessionHolder.get().saveSession(it) }
    private val tabletId = runBlocking { home.login("bob") }.sessionParams.deviceId!!

    @After fun tearDown() = home.stop()

    /**
     * Flattens a view tree depth first, the view itself first, walking children as a sequence.
     */
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.all() }?.toList() ?: emptyList())

    /**
     * Pulls recorded intents from this activity until one targets the given class, discarding the
     * others on the way, then builds and sets up that activity. If no intent matches yet, the null
     * result makes eventually try again.
     */
    private fun <A : Activity> Activity.started(type: Class<A>): A = Robolectric.buildActivity(type,
            eventually { generateSequence { shadowOf(this).nextStartedActivity }.firstOrNull { it.component?.className == type.name } }).setup().get()

    /** Taps the row once the screen has bound its click. */
    private fun FragmentActivity.clickPreference(fragment: PreferenceFragmentCompat, key: String) =
            eventually { fragment.findPreference<Preference>(key)?.takeIf { it.onPreferenceClickListener != null } }.let { fragment.tapRow(key) }

    /** Home › personal center › Security & privacy › Sessions › the tablet's row. */
    private fun openTabletOverview(): SessionOverviewActivity {
        // Built with firstStartMainActivity false, then the test waits until the home's main
        // fragment has a view.
        val homeActivity = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(app, firstStartMainActivity = false)).setup().get()
        val main = eventually { homeActivity.supportFragmentManager.fragments.filterIsInstance<HomeMainFragment>().firstOrNull()?.takeIf { it.view != null } }
        (0..3).forEach { main.requireView().findViewById<TabLayout>(R.id.tabHostTabs).getTabAt(it)!!.select() }
        val center = eventually { main.childFragmentManager.findFragmentByTag("f3")?.takeIf { it.isResumed && it.view != null } }
        val settings = eventually { center.childFragmentManager.fragments.filterIsInstance<PersonalCenterSettingsFragment>().firstOrNull()?.takeIf { it.isResumed } }
        // The privacy key starts a further PersonalCenterSettingsActivity, and inside it the
        // devices key starts another one that shows the sessions.
        homeActivity.clickPreference(settings, "SETTINGS_PRIVACY_AND_SECURITY_PREFERENCE_KEY")
        val security = homeActivity.started(PersonalCenterSettingsActivity::class.java)
        security.clickPreference(security.supportFragmentManager.fragments.single() as PreferenceFragmentCompat, "SETTINGS_SHOW_DEVICES_LIST_PREFERENCE_KEY")
        val sessions = security.started(PersonalCenterSettingsActivity::class.java)
        // The tablet's row is found by its name text, as the sessions list shows it.
        val row = eventually { sessions.window.decorView.all().firstOrNull { it.id == R.id.otherSessionName && (it as TextView).text == "bob's tablet" } }
        // The name view itself has no click listener, so this walks up the parents to the first
        // view that has one and clicks it.
        generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        return sessions.started(SessionOverviewActivity::class.java)
    }

    @Test
    fun theSessionNameRowRenamesTheSessionOnTheHomeserver() {
        val overview = openTabletOverview()
        // A shown sign-out button marks the overview as loaded before the rename entry is tapped.
        eventually { overview.findViewById<TextView>(R.id.sessionDetailsSignOut).takeIf { it.isShown } }
        overview.findViewById<View>(R.id.sessionDetailsOverviewEntry).performClick()
        val rename = overview.started(RenameSessionActivity::class.java)
        // Waits for the field to be prefilled with the current name before replacing it.
        eventually { rename.findViewById<TextInputEditText>(R.id.session_text_input)?.takeIf { it.text.toString() == "bob's tablet" } }.setText("Work tablet")
        rename.findViewById<Button>(R.id.session_action_button).performClick()
        // The new name is checked on the server's device table, not on screen.
        eventually { home.server.state.devices[tabletId]?.displayName?.takeIf { it == "Work tablet" } }
        // The rename screen finishes after the rename succeeds.
        eventually { rename.isFinishing.takeIf { it } }
    }

    @Test
    fun signingTheSessionOutAsksThePasswordAgainThenSignsItOut() {
        val overview = openTabletOverview()
        eventually { overview.findViewById<TextView>(R.id.sessionDetailsSignOut).takeIf { it.isShown } }.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The homeserver asks for the password: the re-authentication screen takes it
        overview.started(ReAuthActivity::class.java)
        // The re-authentication screen asks for the password in a dialog, awaited until it is
        // showing.
        val prompt = eventually { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        // The dialog has exactly one text field, which takes the password.
        prompt.window!!.decorView.all().filterIsInstance<EditText>().single().setText("pass-bob")
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        eventually { overview.isFinishing.takeIf { it } }
        // Reads the server's devices under the state object's lock, and is done when Bob has only
        // the phone's device left.
        eventually { synchronized(home.server.state) { home.server.state.devices.values.filter { it.userId == bob.myUserId }.map { it.deviceId } }.takeIf { it == listOf(bob.sessionParams.deviceId) } }
    }
}
