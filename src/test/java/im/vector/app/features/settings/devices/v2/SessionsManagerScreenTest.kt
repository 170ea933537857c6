/*
 * Runs the sessions manager for Bob, signed in on a phone and a tablet, under Robolectric with the
 * phone session active. The test waits for the tablet to appear as the one other session and for
 * the unverified-session recommendation. It follows the recommendation into the filtered list and
 * checks its header. It then verifies the tablet through crypto and expects the recommendation to
 * hide. A row click must start the session overview. Finally, the sign-out button, its confirm
 * dialog and the password step remove every session but the phone's, polling with eventually
 * throughout.
 */
package im.vector.app.features.settings.devices.v2

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.calbenex.app.R
import com.calbenex.app.features.personal.PersonalCenterSettingsActivity
import im.vector.app.core.CoreTestApplication
import im.vector.app.features.auth.ReAuthActivity
import im.vector.app.features.settings.devices.v2.list.OtherSessionsView
import im.vector.app.features.settings.devices.v2.othersessions.OtherSessionsActivity
import im.vector.app.features.settings.devices.v2.othersessions.OtherSessionsSecurityRecommendationView
import im.vector.app.features.settings.devices.v2.overview.SessionOverviewActivity
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The sessions manager with Bob signed in on a phone and a tablet: it lists the tablet, recommends verifying it until it is (the recommendation lists the unverified sessions), opens its overview, and signs every other session out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class SessionsManagerScreenTest {
    /**
     * Created per test instance and stopped after each test by tearDown.
     */
    private val home = SdkHome()

    @After fun tearDown() = home.stop()

    /**
     * Flattens a view tree depth first, the view itself first.
     */
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    @Test
    fun theManagerListsTheOtherSessionsAndSignsThemOut() {
        val app = home.app as CoreTestApplication
        val bob = runBlocking { home.register("bob") }
        val tablet = runBlocking { home.login("bob") }
        val tabletId = tablet.sessionParams.deviceId!!
        // The tablet publishes its keys as it opens
        eventually { runBlocking { bob.cryptoService().downloadKeys(listOf(bob.myUserId), true) }[bob.myUserId]?.get(tabletId) }
        // Made active only after the tablet's keys are visible, so the manager opens with the
        // tablet already known.
        app.graph.common.activeSessionHolder.get().saveSession(bob)
        val activity = Robolectric.buildActivity(PersonalCenterSettingsActivity::class.java,
                PersonalCenterSettingsActivity.newIntent(app, "SETTINGS_INTERFACE_LANGUAGE_PREFERENCE_KEY", null)).setup().get()
        // Swaps the settings activity's single fragment for the devices fragment; commitNow
        // attaches it so findViewById below finds its views.
        activity.supportFragmentManager.beginTransaction()
                .replace(activity.supportFragmentManager.fragments.single().id, VectorSettingsDevicesFragment::class.java, null).commitNow()
        val otherSessions = activity.findViewById<OtherSessionsView>(R.id.sessionsListOtherSessions)

        // One item: of the two sessions, the current one is not listed among the others.
        eventually { otherSessions.otherSessionsController.adapter.itemCount.takeIf { it == 1 } }
        assert(activity.findViewById<View>(R.id.sessionsListInfo).isVisible)
        // The unverified tablet is a security recommendation until this session verifies it
        val unverified = activity.findViewById<View>(R.id.sessionsListFirstRecommendation)
        // Waits for the card, which shows while the tablet is unverified.
        eventually { unverified.isVisible.takeIf { it } }
        // It opens the unverified sessions under a head that says what they are
        unverified.performClick()
        // Robolectric records the started intent instead of launching it, so the recorded intent
        // is built into a real OtherSessionsActivity here.
        val filtered = Robolectric.buildActivity(OtherSessionsActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // The header view is searched in the whole window and must be visible.
        val head = eventually { filtered.window.decorView.all().filterIsInstance<OtherSessionsSecurityRecommendationView>().firstOrNull { it.isVisible } }
        assert(head.all().any { it is TextView && it.text == "Unverified sessions" })
        // The filtered list holds only the tablet.
        eventually { filtered.findViewById<OtherSessionsView>(R.id.sessionsListSessionsView).otherSessionsController.adapter.itemCount.takeIf { it == 1 } }
        // Verifying through crypto rather than the UI must still hide the card on the manager that
        // is still open.
        bob.cryptoService().setDeviceVerification(true, bob.myUserId, tabletId)
        eventually { unverified.isVisible.takeIf { !it } }
        // Calls the view's item click directly, as its controller does for a row tap.
        otherSessions.onItemClicked(tabletId)
        assertEquals(SessionOverviewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        // The first button of the other-sessions block starts signing them out, and the dialog's
        // positive button confirms.
        activity.findViewById<View>(R.id.sessionsListFirstButton).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The homeserver asks for the password: what the re-authentication screen does with it
        eventually { shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == ReAuthActivity::class.java.name } }
        // The password goes to the pending auth handler instead of being typed into the
        // re-authentication screen.
        app.graph.onboarding.pendingAuthHandler.get().passwordAuthDone("pass-bob")
        eventually { runBlocking { bob.cryptoService().fetchDevicesList() }.map { it.deviceId }.takeIf { it == listOf(bob.sessionParams.deviceId) } }
        // The other-sessions block hides once no other session is left.
        eventually { otherSessions.isVisible.takeIf { !it } }
    }
}
