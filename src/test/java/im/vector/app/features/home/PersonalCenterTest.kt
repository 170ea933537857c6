/*
 * Runs the home screen under Robolectric against the SDK home's server. Each test registers a
 * user, syncs once and saves the session as the app's active one; openPage then builds
 * HomeActivity and moves its pager tab by tab to the personal center. One test checks that the
 * header shows the user's id and that the QR code row starts UserCodeActivity, whose caption holds
 * that id. The other edits the display name through the preference dialog and waits for the
 * server's account state to hold the new name. Every step waits with eventually, because views,
 * view models and sync settle asynchronously; tearDown stops the home after each test.
 */
package im.vector.app.features.home

import android.content.DialogInterface
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.preference.EditTextPreferenceDialogFragmentCompat
import androidx.preference.Preference
import com.calbenex.app.R
import com.calbenex.app.core.preference.tapRow
import com.calbenex.app.features.home.HomeMainFragment
import com.calbenex.app.features.personal.PersonalCenterFragment
import com.calbenex.app.features.personal.PersonalCenterSettingsFragment
import com.google.android.material.tabs.TabLayout
import dagger.hilt.internal.GeneratedComponentManager
import im.vector.app.core.di.SingletonC
import im.vector.app.features.usercode.UserCodeActivity
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The personal center, reached by the home's pager as the user moves through its tabs: its "My QR code" opens the user's code. */
@RunWith(RobolectricTestRunner::class)
class PersonalCenterTest {
    /**
     * JUnit 4 builds a new instance for each test method, so each test gets its own home and
     * accounts; tearDown stops it.
     */
    private val home = SdkHome()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The Hilt singleton component of the test application, cast to SingletonC to reach the same
     * session holder and navigator the app's screens use.
     */
    private val graph = (app as GeneratedComponentManager<*>).generatedComponent() as SingletonC

    @After fun tearDown() = home.stop()

    /**
     * Registers [name], runs one sync so the session has its first state, then saves it as the
     * active session; tests call this before openPage so the home opens signed in.
     */
    private fun signIn(name: String): Session = runBlocking { home.register(name).also { it.syncOnce() } }
            .also { graph.common.activeSessionHolder.get().saveSession(it) }

    /** Opens the home and selects the pager's tab [page]; gives the page's fragment once its view is there. */
    private fun openPage(page: Int): Fragment {
        // setup() takes the activity through create, start and resume before the fragments are
        // looked up.
        val activity = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(app, firstStartMainActivity = false)).setup().get()
        // Waits until HomeMainFragment is added and has a view, because the tabs live inside that
        // view. Every tab from 0 up to [page] is then selected in turn; for example, page 3
        // selects tabs 0, 1, 2 and 3.
        val main = eventually { activity.supportFragmentManager.fragments.filterIsInstance<HomeMainFragment>().firstOrNull()?.takeIf { it.view != null } }
        (0..page).forEach { main.requireView().findViewById<TabLayout>(R.id.tabHostTabs).getTabAt(it)!!.select() }
        // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, which by default
        // is its position, so page 3 is "f3"; the page must be resumed and have a view before
        // callers use it.
        return eventually { main.childFragmentManager.findFragmentByTag("f$page")?.takeIf { it.isResumed && it.view != null } }
    }

    /**
     * Checks that the personal center shows the signed-in user and that its QR code row opens that
     * user's code screen.
     */
    @Test
    fun thePersonalCenterShowsTheUserAndOpensTheirCode() {
        val bob = signIn("bob")
        // The cast throws if the fourth page is some other fragment.
        val center = openPage(3) as PersonalCenterFragment
        // Waits until the header's second text equals the user's id exactly.
        eventually { center.view?.findViewById<TextView>(R.id.collapsingAppBarSecondText)?.text?.takeIf { it == bob.myUserId } }
        // The settings list is a child fragment of the center, and its rows are only used once it
        // is resumed.
        val settings = eventually { center.childFragmentManager.fragments.filterIsInstance<PersonalCenterSettingsFragment>().firstOrNull()?.takeIf { it.isResumed } }
        // The screen binds its clicks once its view model says so; then a tap on the row opens the code.
        eventually { settings.findPreference<Preference>("SETTINGS_MY_QR_CODE_PREFERENCE_KEY")?.takeIf { it.onPreferenceClickListener != null } }
        settings.tapRow("SETTINGS_MY_QR_CODE_PREFERENCE_KEY")
        // The home also asks for the analytics consent at its start: the code's screen is the one the click opens.
        val intent = eventually { shadowOf(center.requireActivity()).nextStartedActivity?.takeIf { it.component?.className == UserCodeActivity::class.java.name } }
        // Robolectric only records started intents, so the captured intent is replayed into a
        // UserCodeActivity built here.
        val code = Robolectric.buildActivity(UserCodeActivity::class.java, intent).setup().get()
        // The caption fills in later; the isNotEmpty check makes eventually retry until it has
        // text, which must then contain the user's id.
        assertTrue(eventually { code.findViewById<TextView>(R.id.captionText).text.toString().takeIf { it.isNotEmpty() } }.contains(bob.myUserId))
    }

    /**
     * Checks that editing the display name row sends the new name to the server.
     */
    @Test
    fun tappingTheDisplayNameLetsTheUserChangeIt() {
        val bob = signIn("bob")
        val center = openPage(3) as PersonalCenterFragment
        val settings = eventually { center.childFragmentManager.fragments.filterIsInstance<PersonalCenterSettingsFragment>().firstOrNull()?.takeIf { it.isResumed } }
        // The row's change listener is awaited rather than a click listener, because the new value
        // arrives through the preference change once the dialog is confirmed.
        eventually { settings.findPreference<Preference>("SETTINGS_DISPLAY_NAME_PREFERENCE_KEY")?.takeIf { it.onPreferenceChangeListener != null } }
        settings.tapRow("SETTINGS_DISPLAY_NAME_PREFERENCE_KEY")
        // The edit dialog fragment is looked up in the settings fragment's parent manager, and its
        // dialog must already exist as an AlertDialog.
        val dialog = eventually {
            settings.parentFragmentManager.fragments.filterIsInstance<EditTextPreferenceDialogFragmentCompat>().firstOrNull()?.dialog as? AlertDialog
        }
        // android.R.id.edit is the text field of the preference dialog's layout.
        dialog.findViewById<EditText>(android.R.id.edit)!!.setText("Bobby")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The name is checked in the server's own account state rather than in the UI, so the test
        // passes only once the change has reached the server.
        eventually { home.server.state.account(bob.myUserId).displayName?.takeIf { it == "Bobby" } }
    }
}
